/*
 * Maps a writer's comment on a bet type as three optional strings, each tied one to one to a JSON
 * key.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$Comment implements Serializable {

	public String writerName;
	public String comment;
	public String betType;

	public void fromJson(JSONObject jo) throws JSONException {
		if (!jo.isNull("writerName")) {
			writerName = jo.getString("writerName");
		}

		if (!jo.isNull("comment")) {
			comment = jo.getString("comment");
		}

		if (!jo.isNull("betType")) {
			betType = jo.getString("betType");
		}

	}

	public void toJson(JSONObject jo) throws JSONException {
		// Each null field is left out, so a fresh object writes an empty JSON object, and reading
		// that back leaves every field null.
		if (writerName != null) {
			jo.put("writerName", writerName);
		}

		if (comment != null) {
			jo.put("comment", comment);
		}

		if (betType != null) {
			jo.put("betType", betType);
		}

	}

} // end of class
