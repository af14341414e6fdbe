/*
 * Holds one campaign record and maps it to and from a JSON object using the same key names. Dates,
 * titles and the image base URL stay as plain strings, while numbers and flags are primitives.
 * fromJson skips absent or null keys, leaving each field at its prior value. toJson always writes
 * every int and boolean but only the strings that are non-null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$Campaign implements Serializable {

	public int campaignId;
	public String startDate;
	public String endDate;
	public boolean canJoin;
	public String mobileTitle;
	public String mobileExplain;
	public int drawCount;
	public boolean customerJoined;
	public String joinedDate;
	public boolean smsCampaign;
	public boolean specialInformationUpdateCampaign;
	public String imageBaseUrl;
	public boolean showDrawCount;

	/**
	 * Calling fromJson again on a reused object can mix old and new data. If the first input set
	 * canJoin to true and the second lacks canJoin, the true survives next to the second input's
	 * other values.
	 */
	public void fromJson(JSONObject json) throws JSONException {
		if (!json.isNull("campaignId")) {
			campaignId = json.getInt("campaignId");
		}
		if (!json.isNull("startDate")) {
			startDate = json.getString("startDate");
		}
		if (!json.isNull("endDate")) {
			endDate = json.getString("endDate");
		}
		if (!json.isNull("canJoin")) {
			canJoin = json.getBoolean("canJoin");
		}
		if (!json.isNull("mobileTitle")) {
			mobileTitle = json.getString("mobileTitle");
		}
		if (!json.isNull("mobileExplain")) {
			mobileExplain = json.getString("mobileExplain");
		}
		if (!json.isNull("drawCount")) {
			drawCount = json.getInt("drawCount");
		}
		if (!json.isNull("customerJoined")) {
			customerJoined = json.getBoolean("customerJoined");
		}
		if (!json.isNull("joinedDate")) {
			joinedDate = json.getString("joinedDate");
		}
		if (!json.isNull("smsCampaign")) {
			smsCampaign = json.getBoolean("smsCampaign");
		}
		if (!json.isNull("specialInformationUpdateCampaign")) {
			specialInformationUpdateCampaign = json
					.getBoolean("specialInformationUpdateCampaign");
		}
		if (!json.isNull("imageBaseUrl")) {
			imageBaseUrl = json.getString("imageBaseUrl");
		}
		if (!json.isNull("showDrawCount")) {
			showDrawCount = json.getBoolean("showDrawCount");
		}
	}

	/**
	 * Because primitives have no unset state, {"showDrawCount":null} read into a fresh object
	 * comes back out as "showDrawCount":false. A missing drawCount comes back as 0, and the same
	 * holds for campaignId and the other flags, so the output can hold more keys than the input.
	 */
	public void toJson(JSONObject json) throws JSONException {
		json.put("campaignId", this.campaignId);
		if (this.startDate != null) {
			json.put("startDate", this.startDate);
		}
		if (this.endDate != null) {
			json.put("endDate", this.endDate);
		}
		json.put("canJoin", this.canJoin);
		if (this.mobileTitle != null) {
			json.put("mobileTitle", this.mobileTitle);
		}
		if (this.mobileExplain != null) {
			json.put("mobileExplain", this.mobileExplain);
		}
		json.put("drawCount", this.drawCount);
		json.put("customerJoined", this.customerJoined);
		if (this.joinedDate != null) {
			json.put("joinedDate", this.joinedDate);
		}
		json.put("smsCampaign", this.smsCampaign);
		json.put("specialInformationUpdateCampaign",
				this.specialInformationUpdateCampaign);
		if (this.imageBaseUrl != null) {
			json.put("imageBaseUrl", this.imageBaseUrl);
		}
		json.put("showDrawCount", this.showDrawCount);
	}
}
