/*
 * Request body for GetCampaignSubscriptionState: the base request keys plus an optional campaignId
 * string.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetCampaignSubscriptionStateActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {

	public String campaignId;

	@Override
	public void fromJson(JSONObject jO) throws JSONException {
		super.fromJson(jO);
		if(!jO.isNull("campaignId")) {
			this.campaignId = jO.getString("campaignId");
		}
	}

	@Override
	public void toJson(JSONObject jO) throws JSONException {
		super.toJson(jO);
		// A null id is omitted rather than written as JSON null, so fromJson on the result leaves
		// campaignId null too.
		if(this.campaignId != null) {
			jO.put("campaignId", this.campaignId);
		}
	}

}
