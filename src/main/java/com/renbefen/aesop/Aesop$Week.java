/*
 * Maps one week's title, number, closing date and list of Aesop$SporTotoMatch entries to and from
 * JSON. The scalar fields are plain strings copied when non-null. The matches list is rebuilt
 * element by element, with each element delegating to its own fromJson or toJson, so list order
 * matches array order in both directions.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$Week implements Serializable {
	public String title;
	public String number;
	public ArrayList<Aesop$SporTotoMatch> matches;
	public String closingDate;

	public void fromJson(JSONObject rJson) throws JSONException {
		if (!rJson.isNull("title")) {
			this.title = rJson.getString("title");
		}

		if (!rJson.isNull("number")) {
			this.number = rJson.getString("number");
		}

		// A present matches array replaces any earlier list with a new one. Each element must be a
		// JSON object, or getJSONObject throws.
		if (!rJson.isNull("matches")) {
			matches = new ArrayList<Aesop$SporTotoMatch>();
			JSONArray matchesJson = rJson.getJSONArray("matches");
			for (int i = 0; i < matchesJson.length(); i++) {
				Aesop$SporTotoMatch match = new Aesop$SporTotoMatch();
				JSONObject matchJson = matchesJson.getJSONObject(i);
				match.fromJson(matchJson);
				matches.add(match);
			}
		}

		if (!rJson.isNull("closingDate")) {
			this.closingDate = rJson.getString("closingDate");
		}
	}

	public void toJson(JSONObject rJson) throws JSONException {
		if (title != null) {
			rJson.put("title", title);
		}

		if (number != null) {
			rJson.put("number", number);
		}

		if (matches != null) {
			JSONArray matchesJson = new JSONArray();
			for (int i = 0; i < matches.size(); i++) {
				JSONObject matchJson = new JSONObject();
				matches.get(i).toJson(matchJson);
				// Here index i equals the array's current length, so put(i, ...) appends and keeps
				// the list order.
				matchesJson.put(i, matchJson);
			}
			rJson.put("matches", matchesJson);
		}

		if (closingDate != null) {
			rJson.put("closingDate", closingDate);
		}

	}
}
