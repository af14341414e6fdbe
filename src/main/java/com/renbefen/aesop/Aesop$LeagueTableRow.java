/*
 * Holds one row of a league standings table and maps it to and from a JSON object whose keys match
 * the field names. fromJson overwrites a field only when its key is present and non-null, so
 * missing keys leave the old value (0 or null on a new instance). toJson always writes the int
 * fields but skips null strings.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$LeagueTableRow implements Serializable {
	public int teamId;
	public String teamName;
	public int pos;
	public int played;
	public int won;
	public int draw;
	public int lost;
	public int scored;
	public int against;
	public int points;
	public String form;

	/**
	 * Each key is read on its own. getInt throws JSONException when a present value cannot be read
	 * as a number, and any fields read before it stay updated.
	 */
	public void fromJson(JSONObject json) throws JSONException {
		if (!json.isNull("teamId")) {
			teamId = json.getInt("teamId");
		}
		if (!json.isNull("teamName")) {
			teamName = json.getString("teamName");
		}
		if (!json.isNull("pos")) {
			pos = json.getInt("pos");
		}
		if (!json.isNull("played")) {
			played = json.getInt("played");
		}
		if (!json.isNull("won")) {
			won = json.getInt("won");
		}
		if (!json.isNull("draw")) {
			draw = json.getInt("draw");
		}
		if (!json.isNull("lost")) {
			lost = json.getInt("lost");
		}
		if (!json.isNull("scored")) {
			scored = json.getInt("scored");
		}
		if (!json.isNull("against")) {
			against = json.getInt("against");
		}
		if (!json.isNull("points")) {
			points = json.getInt("points");
		}
		if (!json.isNull("form")) {
			form = json.getString("form");
		}
	}

	public void toJson(JSONObject json) throws JSONException {
		json.put("teamId", teamId);
		if (teamName != null) {
			json.put("teamName", teamName);
		}
		json.put("pos", pos);
		json.put("played", played);
		json.put("won", won);
		json.put("draw", draw);
		json.put("lost", lost);
		json.put("scored", scored);
		json.put("against", against);
		json.put("points", points);
		if (form != null) {
			json.put("form", form);
		}
	}
}
