/*
 * Adds one string field, sonuc, to the base response's JSON mapping. It is read only when present
 * and non-null, and written only when non-null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

	public class Aesop$JoinCampaignActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {
		public String sonuc;

		public Aesop$JoinCampaignActionResponse() {}

		public void fromJson(JSONObject jsonObj) throws JSONException {
			super.fromJson(jsonObj);
			if (!jsonObj.isNull("sonuc")) {
				this.sonuc = jsonObj.getString("sonuc");
			}
		}

		public void toJson(JSONObject jsonObj) throws JSONException {
			super.toJson(jsonObj);
			if (this.sonuc != null) {
				jsonObj.put("sonuc", this.sonuc);
			}
		}
	}
