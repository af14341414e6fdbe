/*
 * Describes a group of leagues by code and name, three flags for which days have matches, and a
 * list of event strings, and maps all of it to and from JSON. Strings and the list are read only
 * when present and written only when non-null, while the three booleans are always written.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

	public class Aesop$LeagueGroup implements Serializable {
		public String code;
		public String name;
		public boolean hasMatchesToday;
		public boolean hasMatchesTomorrow;
		public boolean hasMatchesOtherDays;
		public ArrayList<String> events;

		public Aesop$LeagueGroup() {}

		public void fromJson(JSONObject jsonObj) throws JSONException {
			if (!jsonObj.isNull("code")) {
				this.code = jsonObj.getString("code");
			}
			if (!jsonObj.isNull("name")) {
				this.name = jsonObj.getString("name");
			}
			// A flag that is left out keeps the field as it was, which is false on a new object;
			// so a server that sends only hasMatchesToday yields false for the other two.
			if (!jsonObj.isNull("hasMatchesToday")) {
				this.hasMatchesToday = jsonObj.getBoolean("hasMatchesToday");
			}
			if (!jsonObj.isNull("hasMatchesTomorrow")) {
				this.hasMatchesTomorrow = jsonObj.getBoolean("hasMatchesTomorrow");
			}
			if (!jsonObj.isNull("hasMatchesOtherDays")) {
				this.hasMatchesOtherDays = jsonObj.getBoolean("hasMatchesOtherDays");
			}
			if (!jsonObj.isNull("events")) {
				this.events = new ArrayList<String>();
				JSONArray array = jsonObj.getJSONArray("events");
				for (int i = 0; i < array.length(); i++) {
					this.events.add(array.getString(i));
				}
			}
		}

		public void toJson(JSONObject jsonObj) throws JSONException {
			if (this.code != null) {
				jsonObj.put("code", this.code);
			}
			if (this.name != null) {
				jsonObj.put("name", this.name);
			}
			// All three flags are always written, so a group parsed from JSON that lacked them
			// writes them back as false.
			jsonObj.put("hasMatchesToday", this.hasMatchesToday);
			jsonObj.put("hasMatchesTomorrow", this.hasMatchesTomorrow);
			jsonObj.put("hasMatchesOtherDays", this.hasMatchesOtherDays);
			if (this.events != null) {
				JSONArray array = new JSONArray();
				for (int i = 0; i < this.events.size(); i++) {
					array.put(i, this.events.get(i));
				}
				jsonObj.put("events", array);
			}
		}
	}
