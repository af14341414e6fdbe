/*
 * Request body for VerifyEmail that holds an email address and a campaign ID. It delegates to the
 * superclass first in both directions and adds its own two keys afterwards.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$VerifyEmailActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {
	public String email;
	public int campaignId;

	@Override
	public void fromJson(JSONObject rJson) throws JSONException {
		super.fromJson(rJson);

		if (!rJson.isNull("email")) {
			this.email = rJson.getString("email");
		}

		if (!rJson.isNull("campaignId")) {
			this.campaignId = rJson.getInt("campaignId");
		}
	}

	@Override
	public void toJson(JSONObject rJson) throws JSONException {
		super.toJson(rJson);

		if (email != null) {
			rJson.put("email", email);
		}

		// The primitive int has no null state, so this key is present in every serialized request,
		// as 0 by default.
		rJson.put("campaignId", this.campaignId);
	}
}
