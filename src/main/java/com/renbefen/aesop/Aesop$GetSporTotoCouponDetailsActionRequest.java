/*
 * JSON form of the coupon-details request: the parent's fields plus an optional cbsId string, read
 * only when present and non-null and written only when set.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetSporTotoCouponDetailsActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {
	public String cbsId;

	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		if(!json.isNull("cbsId")) this.cbsId = json.getString("cbsId");
	}

	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		if(this.cbsId != null) json.put("cbsId", this.cbsId);
	}
}
