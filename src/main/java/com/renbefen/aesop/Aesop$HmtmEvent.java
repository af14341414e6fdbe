/*
 * Pairs a puId with a list of bet strings and copies both to and from JSON. The list is rebuilt in
 * array order when read and written back in list order, and each key is skipped when its value is
 * null.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

	public class Aesop$HmtmEvent implements Serializable {
		public String puId;
		public ArrayList<String> bets;

		public Aesop$HmtmEvent() {}

		public void fromJson(JSONObject jsonObj) throws JSONException {
			if (!jsonObj.isNull("puId")) {
				this.puId = jsonObj.getString("puId");
			}
			if (!jsonObj.isNull("bets")) {
				this.bets = new ArrayList<String>();
				JSONArray array = jsonObj.getJSONArray("bets");
				for (int i = 0; i < array.length(); i++) {
					this.bets.add(array.getString(i));
				}
			}
		}

		public void toJson(JSONObject jsonObj) throws JSONException {
			if (this.puId != null) {
				jsonObj.put("puId", this.puId);
			}
			// An empty list still writes an empty array, unlike a null list.
			if (this.bets != null) {
				JSONArray array = new JSONArray();
				for (int i = 0; i < this.bets.size(); i++) {
					array.put(i, this.bets.get(i));
				}
				jsonObj.put("bets", array);
			}
		}
	}
