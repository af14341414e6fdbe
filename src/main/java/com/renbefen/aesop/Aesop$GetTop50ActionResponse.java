/*
 * Converts a response holding two lists of Aesop$Top50Match, under the keys "basketball" and
 * "football", to and from JSON. fromJson and toJson first hand off to the base response, then go
 * through each list one element at a time, using that element's own fromJson or toJson on a
 * separate JSON object.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

	public class Aesop$GetTop50ActionResponse extends Aesop$BaseActionResponse implements Serializable {
		public ArrayList<Aesop$Top50Match> basketball;
		public ArrayList<Aesop$Top50Match> football;

		public Aesop$GetTop50ActionResponse() {}

		/**
		 * A key that is missing or JSON null leaves its list as it was, so on a new object the
		 * list stays null. A present key replaces the list with a new one in array order, and an
		 * empty array gives an empty list rather than null.
		 */
		public void fromJson(JSONObject jsonObj) throws JSONException {
			super.fromJson(jsonObj);
			if (!jsonObj.isNull("basketball")) {
				this.basketball = new ArrayList<Aesop$Top50Match>();
				JSONArray array = jsonObj.getJSONArray("basketball");
				for (int i = 0; i < array.length(); i++) {
					Aesop$Top50Match obj = new Aesop$Top50Match();
					obj.fromJson(array.getJSONObject(i));
					this.basketball.add(obj);
				}
			}
			if (!jsonObj.isNull("football")) {
				this.football = new ArrayList<Aesop$Top50Match>();
				JSONArray array = jsonObj.getJSONArray("football");
				for (int i = 0; i < array.length(); i++) {
					Aesop$Top50Match obj = new Aesop$Top50Match();
					obj.fromJson(array.getJSONObject(i));
					this.football.add(obj);
				}
			}
		}

		/**
		 * A null list writes no key at all, while an empty list writes "[]", so the difference
		 * between null and empty survives a round trip.
		 */
		public void toJson(JSONObject jsonObj) throws JSONException {
			super.toJson(jsonObj);
			if (this.basketball != null) {
				JSONArray array = new JSONArray();
				for (int i = 0; i < this.basketball.size(); i++) {
					JSONObject objJson = new JSONObject();
					Aesop$Top50Match obj = this.basketball.get(i);
					obj.toJson(objJson);
					array.put(i, objJson);
				}
				jsonObj.put("basketball", array);
			}
			if (this.football != null) {
				JSONArray array = new JSONArray();
				for (int i = 0; i < this.football.size(); i++) {
					JSONObject objJson = new JSONObject();
					Aesop$Top50Match obj = this.football.get(i);
					obj.toJson(objJson);
					array.put(i, objJson);
				}
				jsonObj.put("football", array);
			}
		}
	}
