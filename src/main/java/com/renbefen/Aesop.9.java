package com.renbefen;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each nested type reads itself from a JSONObject in place with fromJson and adds its keys to a
 * caller-supplied JSONObject with toJson. Neither method returns a new object.
 */
public class Aesop {


	public static class Comment implements Serializable {

		public String writerName;
		public String comment;
		public String betType;

		/**
		 * isNull is true both for a missing key and for JSON null, and either leaves the field
		 * untouched. Calling fromJson again on a reused instance therefore keeps earlier values
		 * for keys the new object lacks. A JSONException part-way through leaves the fields read
		 * before it already assigned.
		 */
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

		/**
		 * A null field adds no key, so a field that was absent on read stays absent after a round
		 * trip.
		 */
		public void toJson(JSONObject jo) throws JSONException {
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

	/**
	 * Subclasses call super first, so sessionId is written into the same JSONObject as their own
	 * keys rather than under a nested key.
	 */
	public static class BaseActionRequest implements Serializable {

		public String sessionId;

		public void fromJson(JSONObject jo) throws JSONException {
			if (!jo.isNull("sessionId")) {
				sessionId = jo.getString("sessionId");
			}

		}

		public void toJson(JSONObject jo) throws JSONException {
			if (sessionId != null) {
				jo.put("sessionId", sessionId);
			}

		}

	} // end of class




	public static class BaseActionResponse implements Serializable {

		public int errorCode;
		public String errorMessage;

		public void fromJson(JSONObject jo) throws JSONException {
			if (!jo.isNull("errorCode")) {
				errorCode = jo.getInt("errorCode");
			}

			if (!jo.isNull("errorMessage")) {
				errorMessage = jo.getString("errorMessage");
			}

		}

		public void toJson(JSONObject jo) throws JSONException {
			// errorCode is written even when the input never had it, so such a response serialises
			// with errorCode 0.
			jo.put("errorCode", errorCode);

			if (errorMessage != null) {
				jo.put("errorMessage", errorMessage);
			}

		}

	} // end of class


	/**
	 * eventType, banko and playedBetStatus are primitives and are always written by toJson. They
	 * come out as 0 or false when the input lacked them.
	 */
	public static class Bet implements Serializable {

		public String puId;
		public int eventType;
		public String matchCode;
		public String homeTeamName;
		public String awayTeamName;
		public String betType;
		public String value;
		public boolean banko;
		public String scoreDescription;
		public String totalScore;
		public String htHomeHandikap;
		public String htAwayHandikap;
		public String ftHomeHandikap;
		public String ftAwayHandikap;
		public Boolean winning;
		public Boolean isWinning;
		public int playedBetStatus;
		public Boolean isOfficialResult;
		public String leagueCode;
		public String specialEventDescription;
		public String betDescription;
		public String gameDescription;

		public void fromJson(JSONObject jo) throws JSONException {
			if (!jo.isNull("puId")) {
				puId = jo.getString("puId");
			}

			if (!jo.isNull("eventType")) {
				eventType = jo.getInt("eventType");
			}

			if (!jo.isNull("matchCode")) {
				matchCode = jo.getString("matchCode");
			}

			if (!jo.isNull("homeTeamName")) {
				homeTeamName = jo.getString("homeTeamName");
			}

			if (!jo.isNull("awayTeamName")) {
				awayTeamName = jo.getString("awayTeamName");
			}

			if (!jo.isNull("betType")) {
				betType = jo.getString("betType");
			}

			if (!jo.isNull("value")) {
				value = jo.getString("value");
			}

			if (!jo.isNull("banko")) {
				banko = jo.getBoolean("banko");
			}

			if (!jo.isNull("scoreDescription")) {
				scoreDescription = jo.getString("scoreDescription");
			}

			if (!jo.isNull("totalScore")) {
				totalScore = jo.getString("totalScore");
			}

			if (!jo.isNull("htHomeHandikap")) {
				htHomeHandikap = jo.getString("htHomeHandikap");
			}

			if (!jo.isNull("htAwayHandikap")) {
				htAwayHandikap = jo.getString("htAwayHandikap");
			}

			if (!jo.isNull("ftHomeHandikap")) {
				ftHomeHandikap = jo.getString("ftHomeHandikap");
			}

			if (!jo.isNull("ftAwayHandikap")) {
				ftAwayHandikap = jo.getString("ftAwayHandikap");
			}

			if (!jo.isNull("winning")) {
				// Boxed so that an absent or JSON-null key leaves the field null, which toJson
				// then omits. The primitive banko and playedBetStatus cannot tell absence from
				// false or 0, so they are always written.
				winning = new Boolean(jo.getBoolean("winning"));
			}

			if (!jo.isNull("isWinning")) {
				isWinning = new Boolean(jo.getBoolean("isWinning"));
			}

			if (!jo.isNull("playedBetStatus")) {
				playedBetStatus = jo.getInt("playedBetStatus");
			}

			if (!jo.isNull("isOfficialResult")) {
				isOfficialResult = new Boolean(jo.getBoolean("isOfficialResult"));
			}

			if (!jo.isNull("leagueCode")) {
				leagueCode = jo.getString("leagueCode");
			}

			if (!jo.isNull("specialEventDescription")) {
				specialEventDescription = jo.getString("specialEventDescription");
			}

			if (!jo.isNull("betDescription")) {
				betDescription = jo.getString("betDescription");
			}

			if (!jo.isNull("gameDescription")) {
				gameDescription = jo.getString("gameDescription");
			}

		}

		public void toJson(JSONObject jo) throws JSONException {
			if (puId != null) {
				jo.put("puId", puId);
			}

			jo.put("eventType", eventType);

			if (matchCode != null) {
				jo.put("matchCode", matchCode);
			}

			if (homeTeamName != null) {
				jo.put("homeTeamName", homeTeamName);
			}

			if (awayTeamName != null) {
				jo.put("awayTeamName", awayTeamName);
			}

			if (betType != null) {
				jo.put("betType", betType);
			}

			if (value != null) {
				jo.put("value", value);
			}

			jo.put("banko", banko);

			if (scoreDescription != null) {
				jo.put("scoreDescription", scoreDescription);
			}

			if (totalScore != null) {
				jo.put("totalScore", totalScore);
			}

			if (htHomeHandikap != null) {
				jo.put("htHomeHandikap", htHomeHandikap);
			}

			if (htAwayHandikap != null) {
				jo.put("htAwayHandikap", htAwayHandikap);
			}

			if (ftHomeHandikap != null) {
				jo.put("ftHomeHandikap", ftHomeHandikap);
			}

			if (ftAwayHandikap != null) {
				jo.put("ftAwayHandikap", ftAwayHandikap);
			}

			if (winning != null) {
				jo.put("winning", winning);
			}

			if (isWinning != null) {
				jo.put("isWinning", isWinning);
			}

			jo.put("playedBetStatus", playedBetStatus);

			if (isOfficialResult != null) {
				jo.put("isOfficialResult", isOfficialResult);
			}

			if (leagueCode != null) {
				jo.put("leagueCode", leagueCode);
			}

			if (specialEventDescription != null) {
				jo.put("specialEventDescription", specialEventDescription);
			}

			if (betDescription != null) {
				jo.put("betDescription", betDescription);
			}

			if (gameDescription != null) {
				jo.put("gameDescription", gameDescription);
			}

		}

	} // end of class

	/**
	 * Extends the response base, so parsing one JSON object fills the error fields and the live
	 * events together.
	 */
	public static class GetIddaaEventsLiveActionResponse extends BaseActionResponse implements Serializable {

		public ArrayList<EventLive> events;
		public boolean isPlayable;
		public String timeLeft;

		public void fromJson(JSONObject jo) throws JSONException {
			// The base fields come from the same object, so errorCode and errorMessage sit at the
			// top level beside events.
			super.fromJson(jo);

			// A present events key replaces any earlier list. An empty array gives an empty list
			// rather than null, and toJson writes it back as []. Each element must be a JSON
			// object or getJSONObject throws.
			if (!jo.isNull("events")) {
				events = new ArrayList<EventLive>();
				JSONArray eventsArray = jo.getJSONArray("events");
				for (int i = 0; i < eventsArray.length(); i++) {
					EventLive eventItem = new EventLive();
					eventItem.fromJson(eventsArray.getJSONObject(i));
					events.add(eventItem);
				}
			}

			if (!jo.isNull("isPlayable")) {
				isPlayable = jo.getBoolean("isPlayable");
			}

			if (!jo.isNull("timeLeft")) {
				timeLeft = jo.getString("timeLeft");
			}

		}

		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);

			if (events != null) {
				JSONArray eventsJson = new JSONArray();
				for (int i = 0; i < events.size(); i++) {
					JSONObject eventJson = new JSONObject();
					events.get(i).toJson(eventJson);
					// Putting by index keeps the JSON array in the same order as the list.
					eventsJson.put(i, eventJson);
				}
				jo.put("events", eventsJson);
			}

			// isPlayable is always written, false when the input lacked it. timeLeft is written
			// only when non-null.
			jo.put("isPlayable", isPlayable);

			if (timeLeft != null) {
				jo.put("timeLeft", timeLeft);
			}

		}

	} // end of class


	public static class PlayStatistics implements Serializable {

		public String statX;
		public String stat1;
		public String stat2;

		public void fromJson(JSONObject jo) throws JSONException {
			if (!jo.isNull("statX")) {
				statX = jo.getString("statX");
			}

			if (!jo.isNull("stat1")) {
				stat1 = jo.getString("stat1");
			}

			if (!jo.isNull("stat2")) {
				stat2 = jo.getString("stat2");
			}

		}

		public void toJson(JSONObject jo) throws JSONException {
			if (statX != null) {
				jo.put("statX", statX);
			}

			if (stat1 != null) {
				jo.put("stat1", stat1);
			}

			if (stat2 != null) {
				jo.put("stat2", stat2);
			}

		}

	} // end of class
	public static class EventLive implements Serializable {

		public String matchCode;
		public String puId;
		public String matchDate;
		public String homeTeam;
		public String awayTeam;
		public String groupName;
		public String league;
		public String leagueDescription;
		public int status;
		public ArrayList<BetLive> bets;
		public LiveScoreEvent liveScoreEvent;

		public void fromJson(JSONObject jo) throws JSONException {
			if (!jo.isNull("matchCode")) {
				matchCode = jo.getString("matchCode");
			}

			if (!jo.isNull("puId")) {
				puId = jo.getString("puId");
			}

			if (!jo.isNull("matchDate")) {
				matchDate = jo.getString("matchDate");
			}

			if (!jo.isNull("homeTeam")) {
				homeTeam = jo.getString("homeTeam");
			}

			if (!jo.isNull("awayTeam")) {
				awayTeam = jo.getString("awayTeam");
			}

			if (!jo.isNull("groupName")) {
				groupName = jo.getString("groupName");
			}

			if (!jo.isNull("league")) {
				league = jo.getString("league");
			}

			if (!jo.isNull("leagueDescription")) {
				leagueDescription = jo.getString("leagueDescription");
			}

			if (!jo.isNull("status")) {
				status = jo.getInt("status");
			}

			// A present bets key replaces the old list with a fresh one. Every element must be a
			// JSON object.
			if (!jo.isNull("bets")) {
				bets = new ArrayList<BetLive>();
				JSONArray betsArray = jo.getJSONArray("bets");
				for (int i = 0; i < betsArray.length(); i++) {
					BetLive betItem = new BetLive();
					betItem.fromJson(betsArray.getJSONObject(i));
					bets.add(betItem);
				}
			}

			// A new LiveScoreEvent is made only when the key holds a value. Otherwise any earlier
			// liveScoreEvent is kept.
			if (!jo.isNull("liveScoreEvent")) {
				liveScoreEvent = new LiveScoreEvent();
				liveScoreEvent.fromJson(jo.getJSONObject("liveScoreEvent"));
			}

		}

		public void toJson(JSONObject jo) throws JSONException {
			if (matchCode != null) {
				jo.put("matchCode", matchCode);
			}

			if (puId != null) {
				jo.put("puId", puId);
			}

			if (matchDate != null) {
				jo.put("matchDate", matchDate);
			}

			if (homeTeam != null) {
				jo.put("homeTeam", homeTeam);
			}

			if (awayTeam != null) {
				jo.put("awayTeam", awayTeam);
			}

			if (groupName != null) {
				jo.put("groupName", groupName);
			}

			if (league != null) {
				jo.put("league", league);
			}

			if (leagueDescription != null) {
				jo.put("leagueDescription", leagueDescription);
			}

			// status is always written, as 0 when it was never read.
			jo.put("status", status);

			if (bets != null) {
				JSONArray betsJson = new JSONArray();
				for (int i = 0; i < bets.size(); i++) {
					JSONObject betJson = new JSONObject();
					bets.get(i).toJson(betJson);
					betsJson.put(i, betJson);
				}
				jo.put("bets", betsJson);
			}

			if (liveScoreEvent != null) {
				JSONObject liveScoreJson = new JSONObject();
				liveScoreEvent.toJson(liveScoreJson);
				jo.put("liveScoreEvent", liveScoreJson);
			}

		}

	} // end of class

	/**
	 * All own fields are optional strings, so toJson emits only sessionId and whichever of them
	 * are non-null.
	 */
	public static class CreateCaseActionRequest extends BaseActionRequest implements Serializable {

		public String categoryId;
		public String description;
		public String accountNo;
		public String name;
		public String email;

		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);

			if (!jo.isNull("categoryId")) {
				categoryId = jo.getString("categoryId");
			}

			if (!jo.isNull("description")) {
				description = jo.getString("description");
			}

			if (!jo.isNull("accountNo")) {
				accountNo = jo.getString("accountNo");
			}

			if (!jo.isNull("name")) {
				name = jo.getString("name");
			}

			if (!jo.isNull("email")) {
				email = jo.getString("email");
			}

		}

		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);

			if (categoryId != null) {
				jo.put("categoryId", categoryId);
			}

			if (description != null) {
				jo.put("description", description);
			}

			if (accountNo != null) {
				jo.put("accountNo", accountNo);
			}

			if (name != null) {
				jo.put("name", name);
			}

			if (email != null) {
				jo.put("email", email);
			}

		}

	} // end of class

	public static class HelloServerActionResponse extends BaseActionResponse implements Serializable {

		/**
		 * BaseActionResponse has no sessionId, so this type declares its own. It is read from the
		 * top-level sessionId key beside errorCode.
		 */
		public String sessionId;
		public boolean isPopup;
		public String popupTitle;
		public String popupText;
		public String button1Title;
		public String button1Action;
		public String button2Title;
		public String button2Action;

		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);

			if (!jo.isNull("sessionId")) {
				sessionId = jo.getString("sessionId");
			}

			if (!jo.isNull("isPopup")) {
				// isPopup is primitive, so a response without it reads as false. The popup texts
				// and actions may still be set independently.
				isPopup = jo.getBoolean("isPopup");
			}

			if (!jo.isNull("popupTitle")) {
				popupTitle = jo.getString("popupTitle");
			}

			if (!jo.isNull("popupText")) {
				popupText = jo.getString("popupText");
			}

			if (!jo.isNull("button1Title")) {
				button1Title = jo.getString("button1Title");
			}

			if (!jo.isNull("button1Action")) {
				button1Action = jo.getString("button1Action");
			}

			if (!jo.isNull("button2Title")) {
				button2Title = jo.getString("button2Title");
			}

			if (!jo.isNull("button2Action")) {
				button2Action = jo.getString("button2Action");
			}

		}

		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);

			if (sessionId != null) {
				jo.put("sessionId", sessionId);
			}

			jo.put("isPopup", isPopup);

			if (popupTitle != null) {
				jo.put("popupTitle", popupTitle);
			}

			if (popupText != null) {
				jo.put("popupText", popupText);
			}

			if (button1Title != null) {
				jo.put("button1Title", button1Title);
			}

			if (button1Action != null) {
				jo.put("button1Action", button1Action);
			}

			if (button2Title != null) {
				jo.put("button2Title", button2Title);
			}

			if (button2Action != null) {
				jo.put("button2Action", button2Action);
			}

		}

	} // end of class

	/**
	 * The only own field is a primitive flag, so toJson always emits onlyActive along with
	 * sessionId when that is set.
	 */
	public static class GetActiveDrawActionRequest extends BaseActionRequest implements Serializable {

		public boolean onlyActive;

		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);

			if (!jo.isNull("onlyActive")) {
				onlyActive = jo.getBoolean("onlyActive");
			}

		}

		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);

			// onlyActive is always written, as false when it was never set or read.
			jo.put("onlyActive", onlyActive);

		}

	} // end of class


	/**
	 * mbs and bets stay as raw JSONObjects rather than typed fields, and toJson puts them back
	 * unchanged. stats and comments are parsed into their own types.
	 */
	public static class Event implements Serializable {

		public String puId;
		public String leagueCode;
		public String matchCode;
		public int eventType;
		public String totalScore;
		public String homeTeamName;
		public String awayTeamName;
		public String halfTimeHandikapHome;
		public String halfTimeHandikapAway;
		public String fullTimeHandikapHome;
		public String fullTimeHandikapAway;
		public JSONObject mbs;
		public JSONObject bets;
		public boolean isStatsAvailable;
		public StatisticsParent stats;
		public boolean isCommentsAvailable;
		public ArrayList<Comment> comments;

		public void fromJson(JSONObject jo) throws JSONException {
			if (!jo.isNull("puId")) {
				puId = jo.getString("puId");
			}

			if (!jo.isNull("leagueCode")) {
				leagueCode = jo.getString("leagueCode");
			}

			if (!jo.isNull("matchCode")) {
				matchCode = jo.getString("matchCode");
			}

			if (!jo.isNull("eventType")) {
				eventType = jo.getInt("eventType");
			}

			if (!jo.isNull("totalScore")) {
				totalScore = jo.getString("totalScore");
			}

			if (!jo.isNull("homeTeamName")) {
				homeTeamName = jo.getString("homeTeamName");
			}

			if (!jo.isNull("awayTeamName")) {
				awayTeamName = jo.getString("awayTeamName");
			}

			if (!jo.isNull("halfTimeHandikapHome")) {
				halfTimeHandikapHome = jo.getString("halfTimeHandikapHome");
			}

			if (!jo.isNull("halfTimeHandikapAway")) {
				halfTimeHandikapAway = jo.getString("halfTimeHandikapAway");
			}

			if (!jo.isNull("fullTimeHandikapHome")) {
				fullTimeHandikapHome = jo.getString("fullTimeHandikapHome");
			}

			if (!jo.isNull("fullTimeHandikapAway")) {
				fullTimeHandikapAway = jo.getString("fullTimeHandikapAway");
			}

			if (!jo.isNull("mbs")) {
				mbs = jo.getJSONObject("mbs");
			}

			if (!jo.isNull("bets")) {
				bets = jo.getJSONObject("bets");
			}

			if (!jo.isNull("isStatsAvailable")) {
				isStatsAvailable = jo.getBoolean("isStatsAvailable");
			}

			// stats is rebuilt only when the key holds a value. An absent or null key keeps
			// whatever stats held before.
			if (!jo.isNull("stats")) {
				stats = new StatisticsParent();
				stats.fromJson(jo.getJSONObject("stats"));
			}

			if (!jo.isNull("isCommentsAvailable")) {
				isCommentsAvailable = jo.getBoolean("isCommentsAvailable");
			}

			// An empty comments array gives an empty list, not null, so toJson emits [] for it.
			if (!jo.isNull("comments")) {
				comments = new ArrayList<Comment>();
				JSONArray commentsArray = jo.getJSONArray("comments");
				for (int i = 0; i < commentsArray.length(); i++) {
					Comment commentItem = new Comment();
					commentItem.fromJson(commentsArray.getJSONObject(i));
					comments.add(commentItem);
				}
			}

		}

		public void toJson(JSONObject jo) throws JSONException {
			if (puId != null) {
				jo.put("puId", puId);
			}

			if (leagueCode != null) {
				jo.put("leagueCode", leagueCode);
			}

			if (matchCode != null) {
				jo.put("matchCode", matchCode);
			}

			jo.put("eventType", eventType);

			if (totalScore != null) {
				jo.put("totalScore", totalScore);
			}

			if (homeTeamName != null) {
				jo.put("homeTeamName", homeTeamName);
			}

			if (awayTeamName != null) {
				jo.put("awayTeamName", awayTeamName);
			}

			if (halfTimeHandikapHome != null) {
				jo.put("halfTimeHandikapHome", halfTimeHandikapHome);
			}

			if (halfTimeHandikapAway != null) {
				jo.put("halfTimeHandikapAway", halfTimeHandikapAway);
			}

			if (fullTimeHandikapHome != null) {
				jo.put("fullTimeHandikapHome", fullTimeHandikapHome);
			}

			if (fullTimeHandikapAway != null) {
				jo.put("fullTimeHandikapAway", fullTimeHandikapAway);
			}

			// These two are put without a null check. org.json's put removes the key when the
			// value is null, so a null mbs or bets still leaves the key out of the output.
			jo.put("mbs", mbs);
			jo.put("bets", bets);
			jo.put("isStatsAvailable", isStatsAvailable);

			if (stats != null) {
				JSONObject statsJson = new JSONObject();
				stats.toJson(statsJson);
				jo.put("stats", statsJson);
			}

			// The flag is written on its own and is not checked against comments. It can be true
			// with comments null, or false with a list present.
			jo.put("isCommentsAvailable", isCommentsAvailable);

			if (comments != null) {
				JSONArray commentsJson = new JSONArray();
				for (int i = 0; i < comments.size(); i++) {
					JSONObject commentJson = new JSONObject();
					comments.get(i).toJson(commentJson);
					commentsJson.put(i, commentJson);
				}
				jo.put("comments", commentsJson);
			}

		}

	} // end of class

}
