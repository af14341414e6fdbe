/*
 * Maps one official match result between a JSON object and six public string fields. fromJson
 * copies each key that is present and not JSON null. toJson writes back only the fields that are
 * non-null, so a round trip keeps absent keys absent.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All six fields are strings, and each is read and written only when present and non-null.
 */
public class Aesop$OfficialResultMatch implements Serializable {
	public String matchCode;

	public String homeTeamName;

	public String awayTeamName;

	public String halfTimeScore;

	public String fullTimeScore;

	public String betRate;

	/**
	 * A key that is missing or JSON null leaves its field unchanged, so a reused instance can end
	 * up mixing values from two different objects.
	 */
	public void fromJson(JSONObject jo) throws JSONException {
		
		if (jo.isNull("matchCode") == false) {
			matchCode = jo.getString("matchCode");
		}
		
		if (jo.isNull("homeTeamName") == false) {
			homeTeamName = jo.getString("homeTeamName");
		}
		
		if (jo.isNull("awayTeamName") == false) {
			awayTeamName = jo.getString("awayTeamName");
		}
		
		if (jo.isNull("halfTimeScore") == false) {
			halfTimeScore = jo.getString("halfTimeScore");
		}
		
		if (jo.isNull("fullTimeScore") == false) {
			fullTimeScore = jo.getString("fullTimeScore");
		}
		
		if (jo.isNull("betRate") == false) {
			betRate = jo.getString("betRate");
		}
	}

	/**
	 * Keys are added to the caller's object rather than a new one, so keys already in jo stay
	 * unless one of these six replaces them.
	 */
	public void toJson(JSONObject jo) throws JSONException {
		
		if (matchCode != null) {
			jo.put("matchCode", matchCode);
		}
		
		if (homeTeamName != null) {
			jo.put("homeTeamName", homeTeamName);
		}
		
		if (awayTeamName != null) {
			jo.put("awayTeamName", awayTeamName);
		}
		
		if (halfTimeScore != null) {
			jo.put("halfTimeScore", halfTimeScore);
		}
		
		if (fullTimeScore != null) {
			jo.put("fullTimeScore", fullTimeScore);
		}
		
		if (betRate != null) {
			jo.put("betRate", betRate);
		}
	}

}
