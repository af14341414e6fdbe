/*
 * Holds a display string and a description and copies them to and from JSON. Each key is read only
 * when present and non-null, and written only when its field is non-null, so a missing value stays
 * missing.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

	public class Aesop$League implements Serializable {
		public String display;
		public String description;

		public Aesop$League() {}

		public void fromJson(JSONObject jsonObj) throws JSONException {
			if (!jsonObj.isNull("display")) {
				this.display = jsonObj.getString("display");
			}
			if (!jsonObj.isNull("description")) {
				this.description = jsonObj.getString("description");
			}
		}

		public void toJson(JSONObject jsonObj) throws JSONException {
			if (this.display != null) {
				jsonObj.put("display", this.display);
			}
			if (this.description != null) {
				jsonObj.put("description", this.description);
			}
		}
	}
