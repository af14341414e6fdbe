/*
 * Holds one user's stats record and copies it to and from an org.json object. The nested league
 * and phenomenon records are handed to their own fromJson and toJson methods. fromJson reads only
 * keys that are present and non-null, so absent keys leave fields at their current values. toJson
 * always writes the three int fields but writes strings and nested objects only when they are set.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BilyonerUserStats implements Serializable {

	public int winEvent;
	public int winRate;
	public String averageRate;
	public int rank;
	public Aesop$League successfulLeague;
	public String successfulBetType;
	public Aesop$Phenomenon phenomenon;

	/**
	 * On a fresh object, {"rank":null} leaves rank at 0, and a later toJson then writes "rank":0,
	 * so a null rank and a zero rank cannot be told apart on the way back out.
	 */
	public void fromJson(JSONObject json) throws JSONException {
		if (!json.isNull("winEvent")) {
			winEvent = json.getInt("winEvent");
		}
		if (!json.isNull("winRate")) {
			winRate = json.getInt("winRate");
		}
		if (!json.isNull("averageRate")) {
			averageRate = json.getString("averageRate");
		}
		if (!json.isNull("rank")) {
			rank = json.getInt("rank");
		}
		if (!json.isNull("successfulLeague")) {
			successfulLeague = new Aesop$League();
			successfulLeague.fromJson(json.getJSONObject("successfulLeague"));
		}
		if (!json.isNull("successfulBetType")) {
			successfulBetType = json.getString("successfulBetType");
		}
		if (!json.isNull("phenomenon")) {
			phenomenon = new Aesop$Phenomenon();
			phenomenon.fromJson(json.getJSONObject("phenomenon"));
		}
	}

	public void toJson(JSONObject json) throws JSONException {
		json.put("winEvent", this.winEvent);
		json.put("winRate", this.winRate);
		if (this.averageRate != null) {
			json.put("averageRate", this.averageRate);
		}
		json.put("rank", this.rank);
		if (this.successfulLeague != null) {
			JSONObject _successfulLeague = new JSONObject();
			this.successfulLeague.toJson(_successfulLeague);
			json.put("successfulLeague", _successfulLeague);
		}
		if (this.successfulBetType != null) {
			json.put("successfulBetType", this.successfulBetType);
		}
		if (this.phenomenon != null) {
			JSONObject _phenomenon = new JSONObject();
			this.phenomenon.toJson(_phenomenon);
			json.put("phenomenon", _phenomenon);
		}
	}
}
