/*
 * Holds the code and campaign ID sent with ValidateEmail. It maps them to and from JSON after
 * delegating to the superclass, and skips keys that are absent or null when reading.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$ValidateEmailActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {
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

		// campaignId is a primitive, so it is always written, as 0 when never set.
		rJson.put("campaignId", this.campaignId);
	}
}
