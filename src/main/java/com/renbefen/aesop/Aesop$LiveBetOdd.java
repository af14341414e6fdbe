/*
 * Pairs two strings, value and type, with JSON keys of the same names. Absent or null keys stay
 * null on reading, and null fields are left out on writing.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$LiveBetOdd implements Serializable {
	public String value;
	public String type;

	public void fromJson(JSONObject json) throws JSONException {
		if (!json.isNull("value")) {
			value = json.getString("value");
		}
		if (!json.isNull("type")) {
			type = json.getString("type");
		}
	}

	public void toJson(JSONObject json) throws JSONException {
		if (value != null) {
			json.put("value", value);
		}
		if (type != null) {
			json.put("type", type);
		}
	}
}
