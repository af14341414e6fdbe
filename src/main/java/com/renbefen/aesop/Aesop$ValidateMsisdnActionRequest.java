/*
 * Request body for ValidateMsisdn with a code and a campaign ID. Both are serialized after the
 * superclass keys, and only keys with non-null values are read back.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$ValidateMsisdnActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {
	public String code;
	public int campaignId;

	@Override
	public void fromJson(JSONObject rJson) throws JSONException {
		super.fromJson(rJson);

		if (!rJson.isNull("code")) {
			this.code = rJson.getString("code");
		}

		if (!rJson.isNull("campaignId")) {
			this.campaignId = rJson.getInt("campaignId");
		}
	}

	@Override
	public void toJson(JSONObject rJson) throws JSONException {
		super.toJson(rJson);

		if (code != null) {
			rJson.put("code", code);
		}

		// Written unconditionally, so an unset campaignId is sent as 0 rather than left out.
		rJson.put("campaignId", this.campaignId);
	}
}
