/*
 * Holds a country id and name and maps them to and from JSON; a missing or null countryId stays 0
 * but is still written as 0, while a null name is omitted.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BirthCountry implements Serializable {

	public int countryId;
	public String name;

	public void fromJson(JSONObject json) throws JSONException {
		if (!json.isNull("countryId")) {
			countryId = json.getInt("countryId");
		}
		if (!json.isNull("name")) {
			name = json.getString("name");
		}
	}

	public void toJson(JSONObject json) throws JSONException {
		json.put("countryId", this.countryId);
		if (this.name != null) {
			json.put("name", this.name);
		}
	}
}
