/*
 * Wraps a list of Aesop$HmtmBetSelection under the key "hmtmBetSelections", handing each element
 * to the selection's own fromJson or toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

	public class Aesop$HmtmCoupon implements Serializable {
		public ArrayList<Aesop$HmtmBetSelection> hmtmBetSelections;

		public Aesop$HmtmCoupon() {}

		public void fromJson(JSONObject jsonObj) throws JSONException {
			// A missing or null key leaves the list as it was. When the key is present, a new list
			// built in array order replaces any old one, and an empty array gives an empty list.
			if (!jsonObj.isNull("hmtmBetSelections")) {
				this.hmtmBetSelections = new ArrayList<Aesop$HmtmBetSelection>();
				JSONArray array = jsonObj.getJSONArray("hmtmBetSelections");
				for (int i = 0; i < array.length(); i++) {
					Aesop$HmtmBetSelection obj = new Aesop$HmtmBetSelection();
					obj.fromJson(array.getJSONObject(i));
					this.hmtmBetSelections.add(obj);
				}
			}
		}

		/**
		 * Nothing is written for a null list, so the JSON form tells "no selections given" (key
		 * missing) apart from "zero selections" ("[]").
		 */
		public void toJson(JSONObject jsonObj) throws JSONException {
			if (this.hmtmBetSelections != null) {
				JSONArray array = new JSONArray();
				for (int i = 0; i < this.hmtmBetSelections.size(); i++) {
					JSONObject objJson = new JSONObject();
					Aesop$HmtmBetSelection obj = this.hmtmBetSelections.get(i);
					obj.toJson(objJson);
					array.put(i, objJson);
				}
				jsonObj.put("hmtmBetSelections", array);
			}
		}
	}
