/*
 * Holds a key/value pair of strings and copies it to and from JSON. Each field is read only when
 * its key is present and non-null, and written only when the field is non-null, so an absent key
 * stays absent after a round trip.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

	public class Aesop$Handicap implements Serializable {
		public String key;
		public String value;

		public Aesop$Handicap() {}

		public void fromJson(JSONObject jsonObj) throws JSONException {
			if (!jsonObj.isNull("key")) {
				this.key = jsonObj.getString("key");
			}
			if (!jsonObj.isNull("value")) {
				this.value = jsonObj.getString("value");
			}
		}

		public void toJson(JSONObject jsonObj) throws JSONException {
			if (this.key != null) {
				jsonObj.put("key", this.key);
			}
			if (this.value != null) {
				jsonObj.put("value", this.value);
			}
		}
	}
