/*
 * Request body for GetCoupons: base request keys plus an integer type.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetCouponsActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {

	public int type;

	@Override
	public void fromJson(JSONObject jO) throws JSONException {
		super.fromJson(jO);
		if(!jO.isNull("type")) {
			this.type = jO.getInt("type");
		}
	}

	@Override
	public void toJson(JSONObject jO) throws JSONException {
		super.toJson(jO);
		// type is always sent, as 0 when never set, because an int cannot be left out the way a
		// null string is.
		jO.put("type", this.type);
	}

}
