/*
 * Holds a city id and name and maps them to and from JSON; a missing or null cityId stays 0 and is
 * still written as 0, while a null name is left out.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BirthCity implements Serializable {

	public int cityId;
	public String name;

	public void fromJson(JSONObject json) throws JSONException {
		if (!json.isNull("cityId")) {
			cityId = json.getInt("cityId");
		}
		if (!json.isNull("name")) {
			name = json.getString("name");
		}
	}

	public void toJson(JSONObject json) throws JSONException {
		json.put("cityId", this.cityId);
		if (this.name != null) {
			json.put("name", this.name);
		}
	}
}
