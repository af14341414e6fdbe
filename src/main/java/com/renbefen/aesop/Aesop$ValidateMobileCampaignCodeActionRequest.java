/*
 * Carries the campaign ID, message ID and SMS code for ValidateMobileCampaignCode. It converts
 * them to and from JSON after the superclass has handled its own part of the same JSONObject.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$ValidateMobileCampaignCodeActionRequest extends Aesop$BaseBilyonerActionRequest implements
		Serializable {
	public int campaignId;
	public String messageId;
	public String smsCode;

	@Override
	public void fromJson(JSONObject rJson) throws JSONException {
		super.fromJson(rJson);

		// A missing or null campaignId leaves the current value, which is 0 on a new instance.
		// getInt throws JSONException if the value is not numeric.
		if (!rJson.isNull("campaignId")) {
			this.campaignId = rJson.getInt("campaignId");
		}

		if (!rJson.isNull("messageId")) {
			this.messageId = rJson.getString("messageId");
		}

		if (!rJson.isNull("smsCode")) {
			this.smsCode = rJson.getString("smsCode");
		}
	}

	@Override
	public void toJson(JSONObject rJson) throws JSONException {
		super.toJson(rJson);

		rJson.put("campaignId", this.campaignId);

		if (messageId != null) {
			rJson.put("messageId", this.messageId);
		}

		if (smsCode != null) {
			rJson.put("smsCode", this.smsCode);
		}
	}
}
