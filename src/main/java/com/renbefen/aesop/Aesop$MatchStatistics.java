package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public class Aesop$MatchStatistics implements Serializable {
	public int position;
	public int gamePlayed;
	public int gameWon;
	public int gameDraw;
	public int gameLost;
	public int goalScored;
	public int goalAgainst;
	public int points;
	public int[] form;
	
	/**
	 * Each int is taken only when its key is present and not null. Otherwise it keeps its
	 * prior value, which is 0 on a new instance.
	 */
	public void fromJson(JSONObject obj) throws JSONException {
		if (!obj.isNull("position")) {
			this.position = obj.getInt("position");
		}
		if (!obj.isNull("gamePlayed")) {
			this.gamePlayed = obj.getInt("gamePlayed");
		}
		if (!obj.isNull("gameWon")) {
			this.gameWon = obj.getInt("gameWon");
		}
		if (!obj.isNull("gameDraw")) {
			this.gameDraw = obj.getInt("gameDraw");
		}
		if (!obj.isNull("gameLost")) {
			this.gameLost = obj.getInt("gameLost");
		}
		if (!obj.isNull("goalScored")) {
			this.goalScored = obj.getInt("goalScored");
		}
		if (!obj.isNull("goalAgainst")) {
			this.goalAgainst = obj.getInt("goalAgainst");
		}
		if (!obj.isNull("points")) {
			this.points = obj.getInt("points");
		}
		if (!obj.isNull("form")) {
			JSONArray firm_array = obj.getJSONArray("form");
			
			int form_array_length = firm_array.length();
			// The array is sized to the JSON length and rebuilt on every read, so its length
			// always matches the last parsed form.
			this.form = new int[form_array_length];
			for (int form_i = 0; form_i < form_array_length; form_i += 1) {
				// A null entry becomes 0 but keeps its slot, so [1, null, 3] reads as {1, 0,
				// 3}.
				int form_item = 0;
				if (!firm_array.isNull(form_i)) {
					form_item = firm_array.getInt(form_i);
				}
				this.form[form_i] = form_item;
			}
		}
	}
	
	/**
	 * All eight counts are written unconditionally. form is omitted only when the array is
	 * null, while an empty array is written as [].
	 */
	public void toJson(JSONObject obj) throws JSONException {
		obj.put("position", position);
		obj.put("gamePlayed", gamePlayed);
		obj.put("gameWon", gameWon);
		obj.put("gameDraw", gameDraw);
		obj.put("gameLost", gameLost);
		obj.put("goalScored", goalScored);
		obj.put("goalAgainst", goalAgainst);
		obj.put("points", points);
		if (form != null) {
			JSONArray form_array = new JSONArray();
			int form_array_length = this.form.length;
			for (int i = 0; i < form_array_length; i += 1) {
				int form_array_item;
				form_array_item = form[i];
				form_array.put(i, form_array_item);
			}
			obj.put("form", form_array);
		}
	}
}
