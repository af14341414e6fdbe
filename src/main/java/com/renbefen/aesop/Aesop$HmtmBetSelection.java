/*
 * Maps one selection (puId, matchCode, betType and the banko flag) to and from JSON. The three
 * strings are read and written only when present, while banko is a boolean.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

	public class Aesop$HmtmBetSelection implements Serializable {
		public String puId;
		public String matchCode;
		public String betType;
		public boolean banko;

		public Aesop$HmtmBetSelection() {}

		public void fromJson(JSONObject jsonObj) throws JSONException {
			if (!jsonObj.isNull("puId")) {
				this.puId = jsonObj.getString("puId");
			}
			if (!jsonObj.isNull("matchCode")) {
				this.matchCode = jsonObj.getString("matchCode");
			}
			if (!jsonObj.isNull("betType")) {
				this.betType = jsonObj.getString("betType");
			}
			if (!jsonObj.isNull("banko")) {
				this.banko = jsonObj.getBoolean("banko");
			}
		}

		public void toJson(JSONObject jsonObj) throws JSONException {
			if (this.puId != null) {
				jsonObj.put("puId", this.puId);
			}
			if (this.matchCode != null) {
				jsonObj.put("matchCode", this.matchCode);
			}
			if (this.betType != null) {
				jsonObj.put("betType", this.betType);
			}
			// banko is always written, so a selection where it was never set sends false instead
			// of leaving the key out.
			jsonObj.put("banko", this.banko);
		}
	}
