/*
 * Request that names a withdrawal by withdrawId, on top of the session fields of the superclass.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;


public class Aesop$CancelWithdrawMoneyActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {
	public String withdrawId;

	@Override
	public void fromJson(JSONObject obj) throws JSONException {
		super.fromJson(obj);
		if (!obj.isNull("withdrawId")) {
			this.withdrawId = obj.getString("withdrawId");
		}
	}

	@Override
	public void toJson(JSONObject obj) throws JSONException {
		super.toJson(obj);
		// A null withdrawId is left out of the JSON rather than sent as null.
		if (withdrawId != null) {
			obj.put("withdrawId", withdrawId);
		}
	}
}
