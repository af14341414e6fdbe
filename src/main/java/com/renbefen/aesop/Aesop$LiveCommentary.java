/*
 * Maps one commentary entry, as held in the commentaries list of Aesop$LiveScoreEvent, to and from
 * JSON.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$LiveCommentary implements Serializable {
	public int minute;
	public int team;
	public String type;
	public String value;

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

	/**
	 * minute and team are always written, as 0 when never set, whereas a null type or value is
	 * simply omitted.
	 */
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
