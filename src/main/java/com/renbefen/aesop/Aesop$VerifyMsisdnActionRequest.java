/*
 * Request body for VerifyMsisdn with an msisdn string and a campaign ID. It writes them after the
 * superclass keys, and reads only keys whose values are non-null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$VerifyMsisdnActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {
	public String msisdn;
	public int campaignId;

	@Override
	public void fromJson(JSONObject rJson) throws JSONException {
		super.fromJson(rJson);

		if (!rJson.isNull("msisdn")) {
			this.msisdn = rJson.getString("msisdn");
		}

		if (!rJson.isNull("campaignId")) {
			this.campaignId = rJson.getInt("campaignId");
		}
	}

	@Override
	public void toJson(JSONObject rJson) throws JSONException {
		super.toJson(rJson);

		if (msisdn != null) {
			rJson.put("msisdn", msisdn);
		}

		// Always emitted, even when never set, in which case the value sent is 0.
		rJson.put("campaignId", this.campaignId);
	}
}
