/*
 * Holds one timed event from the goals, cards or substitutions lists of Aesop$LiveScoreEvent and
 * maps it to and from JSON with keys named like the fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$LiveScoreEventEvent implements Serializable {
	public int minute;
	public int team;
	/**
	 * The four strings are independent: each is read only when present and written only when
	 * non-null, so an entry may carry any subset of them.
	 */
	public String player;			// optional
	public String playerIn;			// optional
	public String playerOut;		// optional
	public String type;				// optional

	public void fromJson(JSONObject json) throws JSONException {
		if (!json.isNull("minute")) {
			minute = json.getInt("minute");
		}
		if (!json.isNull("team")) {
			team = json.getInt("team");
		}
		if (!json.isNull("player")) {
			player = json.getString("player");
		}
		if (!json.isNull("playerIn")) {
			playerIn = json.getString("playerIn");
		}
		if (!json.isNull("playerOut")) {
			playerOut = json.getString("playerOut");
		}
		if (!json.isNull("type")) {
			type = json.getString("type");
		}
	}

	public void toJson(JSONObject json) throws JSONException {
		json.put("minute", minute);
		json.put("team", team);
		if (player != null) {
			json.put("player", player);
		}
		if (playerIn != null) {
			json.put("playerIn", playerIn);
		}
		if (playerOut != null) {
			json.put("playerOut", playerOut);
		}
		if (type != null) {
			json.put("type", type);
		}
	}
}
