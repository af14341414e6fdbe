/*
 * Maps a week result's title, number and list of Aesop$SporTotoMatchResult entries to and from
 * JSON. Each match is converted by its own fromJson or toJson in array order. Keys that are absent
 * or null are skipped when reading, and null fields are left out when writing.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$WeekResult implements Serializable {
	public String title;
	public String number;
	public ArrayList<Aesop$SporTotoMatchResult> matches;

	public void fromJson(JSONObject rJson) throws JSONException {
		if (!rJson.isNull("title")) {
			this.title = rJson.getString("title");
		}

		if (!rJson.isNull("number")) {
			this.number = rJson.getString("number");
		}

		// Without a matches key the field stays as it was, null on a new instance. An empty array
		// yields an empty list rather than null.
		if (!rJson.isNull("matches")) {
			matches = new ArrayList<Aesop$SporTotoMatchResult>();
			JSONArray matchesJson = rJson.getJSONArray("matches");
			for (int i = 0; i < matchesJson.length(); i++) {
				Aesop$SporTotoMatchResult match = new Aesop$SporTotoMatchResult();
				JSONObject matchJson = matchesJson.getJSONObject(i);
				match.fromJson(matchJson);
				matches.add(match);
			}
		}
	}

	public void toJson(JSONObject rJson) throws JSONException {
		if (title != null) {
			rJson.put("title", title);
		}

		if (number != null) {
			rJson.put("number", number);
		}

		// A null list writes no matches key, while an empty list writes an empty array.
		if (matches != null) {
			JSONArray matchesJson = new JSONArray();
			for (int i = 0; i < matches.size(); i++) {
				JSONObject matchJson = new JSONObject();
				matches.get(i).toJson(matchJson);
				matchesJson.put(i, matchJson);
			}
			rJson.put("matches", matchesJson);
		}
	}
}
