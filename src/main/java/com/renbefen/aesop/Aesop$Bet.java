/*
 * Maps one bet record, with match, team, bet-type, handikap and status fields, to and from a flat
 * JSON object. fromJson reads the keys in declaration order and sets only those that are present
 * and non-null, so a reused instance keeps earlier values for the rest. toJson writes the strings
 * and the Boolean fields only when they are non-null, and always writes the ints and the primitive
 * booleans. A JSONException part-way through fromJson leaves the fields read before it already
 * assigned.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$Bet implements Serializable {

	public String puId;
	public int eventType;
	public int realEventType;
	public String matchCode;
	public String homeTeamName;
	public String awayTeamName;
	public String betType;
	/**
	 * value and value2 are kept as the received strings, and no numeric parsing happens here.
	 */
	public String value;
	public String value2;
	public boolean banko;
	public String scoreDescription;
	public String totalScore;
	/**
	 * The four handikap fields are independent optional strings, each read and written on its own,
	 * with no check between them.
	 */
	public String htHomeHandikap;
	public String htAwayHandikap;
	public String ftHomeHandikap;
	public String ftAwayHandikap;
	/**
	 * winning, isWinning and isOfficialResult are Boolean so that "not sent" (null) stays
	 * distinct from false. toJson leaves them out when null, unlike the primitive booleans,
	 * which are always written.
	 */
	public Boolean winning;
	public Boolean isWinning;
	/**
	 * playedBetStatus sits among the nullable Booleans but is a primitive int, so it is always
	 * written, as 0 when unset.
	 */
	public int playedBetStatus;
	public Boolean isOfficialResult; //can be null
	public String leagueCode;
	public String specialEventDescription;
	public String betDescription;
	public String gameDescription;
	/**
	 * liveStream and streamStarted are independent primitives, and nothing here ties one to the
	 * other.
	 */
	public boolean liveStream;
	public boolean streamStarted;
	
	public void fromJson(JSONObject object) throws JSONException {
		if(!object.isNull("puId")) {
			puId = object.getString("puId");
		}
		if(!object.isNull("eventType")) {
			// getInt throws JSONException for a value that is neither a number nor a numeric
			// string, and it truncates a non-integer number, so a JSON 2.7 gives 2.
			eventType = object.getInt("eventType");
		}
		if(!object.isNull("realEventType")) {
			realEventType = object.getInt("realEventType");
		}
		if(!object.isNull("matchCode")) {
			matchCode = object.getString("matchCode");
		}
		if(!object.isNull("homeTeamName")) {
			homeTeamName = object.getString("homeTeamName");
		}
		if(!object.isNull("awayTeamName")) {
			awayTeamName = object.getString("awayTeamName");
		}
		if(!object.isNull("betType")) {
			betType = object.getString("betType");
		}
		if(!object.isNull("value")) {
			value = object.getString("value");
		}
		if(!object.isNull("value2")) {
			value2 = object.getString("value2");
		}
		if(!object.isNull("banko")) {
			// getBoolean accepts a JSON boolean or the strings "true" and "false" in any case, and
			// throws JSONException for anything else.
			banko = object.getBoolean("banko");
		}
		if(!object.isNull("scoreDescription")) {
			scoreDescription = object.getString("scoreDescription");
		}
		if(!object.isNull("totalScore")) {
			totalScore = object.getString("totalScore");
		}
		if(!object.isNull("htHomeHandikap")) {
			htHomeHandikap = object.getString("htHomeHandikap");
		}
		if(!object.isNull("htAwayHandikap")) {
			htAwayHandikap = object.getString("htAwayHandikap");
		}
		if(!object.isNull("ftHomeHandikap")) {
			ftHomeHandikap = object.getString("ftHomeHandikap");
		}
		if(!object.isNull("ftAwayHandikap")) {
			ftAwayHandikap = object.getString("ftAwayHandikap");
		}
		if(!object.isNull("winning")) {
			// The parsed primitive is boxed, so a key present with false gives Boolean false
			// rather than null.
			winning = new Boolean(object.getBoolean("winning"));
		}
		if(!object.isNull("isWinning")) {
			isWinning = new Boolean(object.getBoolean("isWinning"));
		}
		if(!object.isNull("playedBetStatus")) {
			playedBetStatus = object.getInt("playedBetStatus");
		}
		if(!object.isNull("isOfficialResult")) {
			isOfficialResult = new Boolean(object.getBoolean("isOfficialResult"));
		}
		if(!object.isNull("leagueCode")) {
			leagueCode = object.getString("leagueCode");
		}
		if(!object.isNull("specialEventDescription")) {
			specialEventDescription = object.getString("specialEventDescription");
		}
		if(!object.isNull("betDescription")) {
			betDescription = object.getString("betDescription");
		}
		if(!object.isNull("gameDescription")) {
			gameDescription = object.getString("gameDescription");
		}
		if(!object.isNull("liveStream")) {
			liveStream = object.getBoolean("liveStream");
		}
		if(!object.isNull("streamStarted")) {
			streamStarted = object.getBoolean("streamStarted");
		}
	}

	/**
	 * put replaces any key of the same name already in the target object.
	 */
	public void toJson(JSONObject object) throws JSONException {
		if (puId != null) {
			object.put("puId", puId);
		}		
		// The int fields are always written. They are 0 when never set or when absent from the
		// parsed JSON, so 0 cannot be told apart from "not sent".
		object.put("eventType", eventType);
		object.put("realEventType", realEventType);
		if (matchCode != null) {
			object.put("matchCode", matchCode);
		}
		if (homeTeamName != null) {
			object.put("homeTeamName", homeTeamName);
		}
		if (awayTeamName != null) {
			object.put("awayTeamName", awayTeamName);
		}
		if (betType != null) {
			object.put("betType", betType);
		}
		if (value != null) {
			object.put("value", value);
		}
		if (value2 != null) {
			object.put("value2", value2);
		}
		// banko is always written, so a false value appears explicitly instead of being left out.
		object.put("banko", banko);
		if (scoreDescription != null) {
			object.put("scoreDescription", scoreDescription);
		}
		if (totalScore != null) {
			object.put("totalScore", totalScore);
		}
		if (htHomeHandikap != null) {
			object.put("htHomeHandikap", htHomeHandikap);
		}
		if (htAwayHandikap != null) {
			object.put("htAwayHandikap", htAwayHandikap);
		}
		if (ftHomeHandikap != null) {
			object.put("ftHomeHandikap", ftHomeHandikap);
		}
		if (ftAwayHandikap != null) {
			object.put("ftAwayHandikap", ftAwayHandikap);
		}
		// A null Boolean adds no key, and a non-null one is written as a JSON boolean.
		if (winning != null) {
			object.put("winning", winning);
		}
		if (isWinning != null) {
			object.put("isWinning", isWinning);
		}
		object.put("playedBetStatus", playedBetStatus);
		if (isOfficialResult != null) {
			object.put("isOfficialResult", isOfficialResult);
		}
		if (leagueCode != null) {
			object.put("leagueCode", leagueCode);
		}
		if (specialEventDescription != null) {
			object.put("specialEventDescription", specialEventDescription);
		}
		if (betDescription != null) {
			object.put("betDescription", betDescription);
		}
		if (gameDescription != null) {
			object.put("gameDescription", gameDescription);
		}
		// The two stream flags are always present in the output and are false when never set.
		object.put("liveStream", liveStream);
		object.put("streamStarted", streamStarted);
	}

}
