/*
 * Adds a single int, campaignId, to the base request's JSON mapping.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

	public class Aesop$JoinCampaignActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {
		public int campaignId;

		public Aesop$JoinCampaignActionRequest() {}

		public void fromJson(JSONObject jsonObj) throws JSONException {
			super.fromJson(jsonObj);
			if (!jsonObj.isNull("campaignId")) {
				this.campaignId = jsonObj.getInt("campaignId");
			}
		}

		public void toJson(JSONObject jsonObj) throws JSONException {
			super.toJson(jsonObj);
			// campaignId is always written, so a request sent without setting it carries 0.
			jsonObj.put("campaignId", this.campaignId);
		}
	}
