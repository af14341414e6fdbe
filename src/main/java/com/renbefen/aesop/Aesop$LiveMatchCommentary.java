/*
 * Uses the same four keys and the same null handling as Aesop$LiveCommentary: minute and team as
 * ints, type and value as strings.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$LiveMatchCommentary implements Serializable {
	public int minute;
	public int team;
	public String type;
	public String value;

	/**
	 * Keys that are missing or null keep the field's current value instead of resetting it.
	 */
	public void fromJson(JSONObject json) throws JSONException {
		if (!json.isNull("minute")) {
			minute = json.getInt("minute");
		}
		if (!json.isNull("team")) {
			team = json.getInt("team");
		}
		if (!json.isNull("type")) {
			type = json.getString("type");
		}
		if (!json.isNull("value")) {
			value = json.getString("value");
		}
	}

	public void toJson(JSONObject json) throws JSONException {
		json.put("minute", minute);
		json.put("team", team);
		if (type != null) {
			json.put("type", type);
		}
		if (value != null) {
			json.put("value", value);
		}
	}
}
