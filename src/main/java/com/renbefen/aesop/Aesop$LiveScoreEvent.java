/*
 * Describes one live-score match and converts it between Java fields and a JSON object. fromJson
 * copies each present, non-null key and builds the list fields element by element, passing nested
 * objects to Aesop$LiveScoreEventEvent and Aesop$LiveCommentary. toJson mirrors this in the same
 * key order. Fields marked optional are reference types, so their absence survives a round trip as
 * null, while int and boolean fields are always written.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$LiveScoreEvent implements Serializable {
	public String puId;
	/**
	 * Boxed rather than boolean so that an absent key can stay null and be left out by toJson,
	 * instead of turning into false.
	 */
	public Boolean followed;		// optional
	public int eventType;
	public String matchCode;
	public String startDate;
	public String homeTeamName;
	public String awayTeamName;
	public String currentHomeTeamScore;
	public String currentAwayTeamScore;
	public int status;
	public String statusDescription;
	public int minute;
	/**
	 * scores holds plain strings read with getString, unlike the other lists, which hold parsed
	 * objects.
	 */
	public ArrayList<String> scores;									// optional
	public ArrayList<Aesop$LiveScoreEventEvent> goals;					// optional
	public ArrayList<Aesop$LiveScoreEventEvent> cards;					// optional
	public ArrayList<Aesop$LiveScoreEventEvent> substitutions;			// optional
	/**
	 * Separate from commentaries: the flag comes from its own key and is always written, even when
	 * the commentaries list is null.
	 */
	public boolean isLiveCommentaryAvailable;
	public ArrayList<Aesop$LiveCommentary> commentaries;				// optional
	public boolean liveStream;
	public boolean streamStarted;

	/**
	 * Reading a field never clears it. A missing or null key leaves the old value, so reusing an
	 * instance can mix data from two payloads.
	 */
	public void fromJson(JSONObject json) throws JSONException {
		if (!json.isNull("puId")) {
			puId = json.getString("puId");
		}
		if (!json.isNull("followed")) {
			followed = new Boolean(json.getBoolean("followed"));
		}
		if (!json.isNull("eventType")) {
			eventType = json.getInt("eventType");
		}
		if (!json.isNull("matchCode")) {
			matchCode = json.getString("matchCode");
		}
		if (!json.isNull("startDate")) {
			startDate = json.getString("startDate");
		}
		if (!json.isNull("homeTeamName")) {
			homeTeamName = json.getString("homeTeamName");
		}
		if (!json.isNull("awayTeamName")) {
			awayTeamName = json.getString("awayTeamName");
		}
		if (!json.isNull("currentHomeTeamScore")) {
			currentHomeTeamScore = json.getString("currentHomeTeamScore");
		}
		if (!json.isNull("currentAwayTeamScore")) {
			currentAwayTeamScore = json.getString("currentAwayTeamScore");
		}
		if (!json.isNull("status")) {
			status = json.getInt("status");
		}
		if (!json.isNull("statusDescription")) {
			statusDescription = json.getString("statusDescription");
		}
		if (!json.isNull("minute")) {
			minute = json.getInt("minute");
		}
		// Each list is created anew when its key is present, replacing any earlier list. An empty
		// JSON array gives an empty, non-null list.
		if (!json.isNull("scores")) {
			scores = new ArrayList<String>();
			JSONArray array = json.getJSONArray("scores");
			for (int i = 0; i < array.length(); i++) {
				String val;
				val = array.getString(i);
				scores.add(val);
			}
		}
		if (!json.isNull("goals")) {
			goals = new ArrayList<Aesop$LiveScoreEventEvent>();
			JSONArray array = json.getJSONArray("goals");
			for (int i = 0; i < array.length(); i++) {
				Aesop$LiveScoreEventEvent val = new Aesop$LiveScoreEventEvent();
				// getJSONObject throws JSONException if an element is not an object, so one
				// malformed goal stops the whole parse and the later fields stay unread.
				val.fromJson(array.getJSONObject(i));
				goals.add(val);
			}
		}
		if (!json.isNull("cards")) {
			cards = new ArrayList<Aesop$LiveScoreEventEvent>();
			JSONArray array = json.getJSONArray("cards");
			for (int i = 0; i < array.length(); i++) {
				Aesop$LiveScoreEventEvent val = new Aesop$LiveScoreEventEvent();
				val.fromJson(array.getJSONObject(i));
				cards.add(val);
			}
		}
		if (!json.isNull("substitutions")) {
			substitutions = new ArrayList<Aesop$LiveScoreEventEvent>();
			JSONArray array = json.getJSONArray("substitutions");
			for (int i = 0; i < array.length(); i++) {
				Aesop$LiveScoreEventEvent val = new Aesop$LiveScoreEventEvent();
				val.fromJson(array.getJSONObject(i));
				substitutions.add(val);
			}
		}
		if (!json.isNull("isLiveCommentaryAvailable")) {
			isLiveCommentaryAvailable = json.getBoolean("isLiveCommentaryAvailable");
		}
		if (!json.isNull("commentaries")) {
			commentaries = new ArrayList<Aesop$LiveCommentary>();
			JSONArray array = json.getJSONArray("commentaries");
			for (int i = 0; i < array.length(); i++) {
				Aesop$LiveCommentary val = new Aesop$LiveCommentary();
				val.fromJson(array.getJSONObject(i));
				commentaries.add(val);
			}
		}
		if (!json.isNull("liveStream")) {
			liveStream = json.getBoolean("liveStream");
		}
		if (!json.isNull("streamStarted")) {
			streamStarted = json.getBoolean("streamStarted");
		}
	}

	/**
	 * Only non-null references are written. Primitives such as eventType, status and minute go out
	 * even when they were never read, as 0.
	 */
	public void toJson(JSONObject json) throws JSONException {
		if (puId != null) {
			json.put("puId", puId);
		}
		// A Boolean is stored as a JSON boolean, so a followed value of false still appears in the
		// output.
		if (followed != null) {
			json.put("followed", followed);
		}
		json.put("eventType", eventType);
		if (matchCode != null) {
			json.put("matchCode", matchCode);
		}
		if (startDate != null) {
			json.put("startDate", startDate);
		}
		if (homeTeamName != null) {
			json.put("homeTeamName", homeTeamName);
		}
		if (awayTeamName != null) {
			json.put("awayTeamName", awayTeamName);
		}
		if (currentHomeTeamScore != null) {
			json.put("currentHomeTeamScore", currentHomeTeamScore);
		}
		if (currentAwayTeamScore != null) {
			json.put("currentAwayTeamScore", currentAwayTeamScore);
		}
		json.put("status", status);
		if (statusDescription != null) {
			json.put("statusDescription", statusDescription);
		}
		json.put("minute", minute);
		// put(i, ...) fills indices in ascending order from 0, so the array keeps the order of the
		// Java list. An empty list still yields an empty array.
		if (scores != null) {
			JSONArray array = new JSONArray();
			for (int i = 0; i < scores.size(); i++) {
				array.put(i, scores.get(i));
			}
			json.put("scores", array);
		}
		if (goals != null) {
			JSONArray array = new JSONArray();
			for (int i = 0; i < goals.size(); i++) {
				// Each nested entry gets its own JSONObject, filled by the element's toJson before
				// it is placed in the array.
				JSONObject objectItem = new JSONObject();
				goals.get(i).toJson(objectItem);
				array.put(i, objectItem);
			}
			json.put("goals", array);
		}
		if (cards != null) {
			JSONArray array = new JSONArray();
			for (int i = 0; i < cards.size(); i++) {
				JSONObject objectItem = new JSONObject();
				cards.get(i).toJson(objectItem);
				array.put(i, objectItem);
			}
			json.put("cards", array);
		}
		if (substitutions != null) {
			JSONArray array = new JSONArray();
			for (int i = 0; i < substitutions.size(); i++) {
				JSONObject objectItem = new JSONObject();
				substitutions.get(i).toJson(objectItem);
				array.put(i, objectItem);
			}
			json.put("substitutions", array);
		}
		// Written unconditionally, so a payload that lacked this key reads back as false after a
		// round trip.
		json.put("isLiveCommentaryAvailable", isLiveCommentaryAvailable);
		if (commentaries != null) {
			JSONArray array = new JSONArray();
			for (int i = 0; i < commentaries.size(); i++) {
				JSONObject objectItem = new JSONObject();
				commentaries.get(i).toJson(objectItem);
				array.put(i, objectItem);
			}
			json.put("commentaries", array);
		}
		json.put("liveStream", liveStream);
		json.put("streamStarted", streamStarted);
	}
}
