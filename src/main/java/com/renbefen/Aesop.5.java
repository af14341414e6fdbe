package com.renbefen;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Aesop only holds nested message types. Each type pairs fromJson, which fills its fields from a
 * JSONObject, with toJson, which writes the same keys into an object the caller supplies. The keys
 * match the field names.
 */
public class Aesop
{

	public static class BaseActionResponse implements Serializable
	{
		public int errorCode;
		public String errorMessage;
		
		/**
		 * A key that is absent or JSON null leaves its field unchanged. On a fresh instance
		 * errorCode therefore stays 0, and a reused instance keeps its earlier values. A value of
		 * the wrong type throws JSONException.
		 */
		public void fromJson(JSONObject s) throws JSONException
		{
			if (!s.isNull("errorCode")) {
				errorCode = s.getInt("errorCode");
			}
			if (!s.isNull("errorMessage")) {
				errorMessage = s.getString("errorMessage");
			}
		}
	
		/**
		 * errorCode is a primitive and is always written, so a response parsed without it
		 * serializes back with errorCode 0. errorMessage is written only when it is non-null.
		 */
		public void toJson(JSONObject s) throws JSONException
		{
			s.put("errorCode", errorCode);
			if (errorMessage != null) {
				s.put("errorMessage", errorMessage);
			}
		}
	}


	public static class BaseActionRequest implements Serializable
	{
		public String sessionId;
		
		public void fromJson(JSONObject s) throws JSONException
		{
			if (!s.isNull("sessionId")) {
				sessionId = s.getString("sessionId");
			}
		}
	
		public void toJson(JSONObject s) throws JSONException
		{
			if (sessionId != null) {
				s.put("sessionId", sessionId);
			}
		}
	}
	
	public static class BaseBilyonerActionRequest extends BaseActionRequest implements Serializable
	{
		public String bilyonerSessionId;
		public JSONObject bilyonerCookies;
		
		/**
		 * Base fields are read first. No key here overlaps a base key, so the order only starts to
		 * matter if a subclass reuses one.
		 */
		public void fromJson(JSONObject s) throws JSONException
		{
			super.fromJson(s);
			if (!s.isNull("bilyonerSessionId")) {
				bilyonerSessionId = s.getString("bilyonerSessionId");
			}
			if (!s.isNull("bilyonerCookies")) {
				bilyonerCookies = s.getJSONObject("bilyonerCookies");
			}
		}
	
		public void toJson(JSONObject s) throws JSONException
		{
			super.toJson(s);
			if (bilyonerSessionId != null) {
				s.put("bilyonerSessionId", bilyonerSessionId);
			}
			// Unlike the string fields, this put is unconditional. org.json drops the key when the
			// value is null, so a null cookie object still produces no "bilyonerCookies" entry.
			s.put("bilyonerCookies", bilyonerCookies);
		}
	}
	
	public static class GetMatchStatisticsActionResponse extends BaseActionResponse implements Serializable
	{
		public String puId;
		public ArrayList<MatchComment> comments;
		public MatchStatisticsParent stats;
		
		/**
		 * comments and stats stay null when their keys are absent. An empty array gives an empty
		 * list, and toJson keeps that difference by writing [] for an empty list and nothing for
		 * null.
		 */
		public void fromJson(JSONObject s) throws JSONException
		{
			super.fromJson(s);
			if (!s.isNull("puId")) {
				puId = s.getString("puId");
			}
			if (!s.isNull("comments")) {
				// The list is assigned before the loop. If an element is not an object, the
				// JSONException leaves comments holding only the elements parsed so far.
				comments = new ArrayList<MatchComment>();
				JSONArray comments_array = s.getJSONArray("comments");
				for (int i = 0; i < comments_array.length(); i++)
				{
					MatchComment object = new MatchComment();
					object.fromJson(comments_array.getJSONObject(i));
					comments.add(object);
				}
			}
			if (!s.isNull("stats")) {
				stats = new MatchStatisticsParent();
				stats.fromJson(s.getJSONObject("stats"));
			}
		}
	
		public void toJson(JSONObject s) throws JSONException
		{
			super.toJson(s);
			if (puId != null) {
				s.put("puId", puId);
			}
			if (comments != null) {
				JSONArray comments_array = new JSONArray();
				for (int i = 0; i < comments.size(); i++)
				{
					JSONObject comments_i = new JSONObject();
					comments.get(i).toJson(comments_i);
					// Putting at index i, which equals the array's current length, appends, so the
					// array keeps the list's order.
					comments_array.put(i, comments_i);
				}
				s.put("comments", comments_array);
			}
			if (stats != null) {
				JSONObject stats_object = new JSONObject();
				stats.toJson(stats_object);
				s.put("stats", stats_object);
			}
		}
	}
	
	public static class MatchComment implements Serializable
	{
		public String writerName;
		public String comment;
		public String betType;
		
		public void fromJson(JSONObject s) throws JSONException
		{
			if (!s.isNull("writerName")) {
				writerName = s.getString("writerName");
			}
			if (!s.isNull("comment")) {
				comment = s.getString("comment");
			}
			if (!s.isNull("betType")) {
				betType = s.getString("betType");
			}
		}
	
		public void toJson(JSONObject s) throws JSONException
		{
			if (writerName != null) {
				s.put("writerName", writerName);
			}
			if (comment != null) {
				s.put("comment", comment);
			}
			if (betType != null) {
				s.put("betType", betType);
			}
		}
	}

	public static class GetSettingsActionResponse extends BaseActionResponse implements Serializable
	{
		/**
		 * Each flag stays false when its key is missing. toJson always writes all five, so a
		 * missing flag comes back as an explicit false.
		 */
		public boolean score;
		public boolean goal;
		public boolean redCard;
		public boolean yellowCard;
		public boolean substitutions;
		
		public void fromJson(JSONObject s) throws JSONException
		{
			super.fromJson(s);
			if (!s.isNull("score")) {
				score = s.getBoolean("score");
			}
			if (!s.isNull("goal")) {
				goal = s.getBoolean("goal");
			}
			if (!s.isNull("redCard")) {
				redCard = s.getBoolean("redCard");
			}
			if (!s.isNull("yellowCard")) {
				yellowCard = s.getBoolean("yellowCard");
			}
			if (!s.isNull("substitutions")) {
				substitutions = s.getBoolean("substitutions");
			}
		}
	
		public void toJson(JSONObject s) throws JSONException
		{
			super.toJson(s);
			s.put("score", score);
			s.put("goal", goal);
			s.put("redCard", redCard);
			s.put("yellowCard", yellowCard);
			s.put("substitutions", substitutions);
		}
	}

	/**
	 * Carries only errorCode and errorMessage. Both overrides just delegate to the base class.
	 */
	public static class SavePushIdActionResponse extends BaseActionResponse implements Serializable
	{
		public void fromJson(JSONObject s) throws JSONException
		{
			super.fromJson(s);
		}
	
		public void toJson(JSONObject s) throws JSONException
		{
			super.toJson(s);
		}
	}

	/**
	 * Carries only errorCode and errorMessage. Both overrides just delegate to the base class.
	 */
	public static class FollowMatchActionResponse extends BaseActionResponse implements Serializable
	{
		public void fromJson(JSONObject s) throws JSONException
		{
			super.fromJson(s);
		}
	
		public void toJson(JSONObject s) throws JSONException
		{
			super.toJson(s);
		}
	}

	public static class ScoresLeagueGroup implements Serializable
	{
		public String code;
		public String name;
		public boolean hasNotStartedMatches;
		public boolean hasLiveMatches;
		public boolean hasFinishedMatches;
		/**
		 * Each element is read with getString and kept in array order. A null events field means
		 * the key was absent, not that the array was empty.
		 */
		public ArrayList<String> events;
		
		public void fromJson(JSONObject s) throws JSONException
		{
			if (!s.isNull("code")) {
				code = s.getString("code");
			}
			if (!s.isNull("name")) {
				name = s.getString("name");
			}
			if (!s.isNull("hasNotStartedMatches")) {
				hasNotStartedMatches = s.getBoolean("hasNotStartedMatches");
			}
			if (!s.isNull("hasLiveMatches")) {
				hasLiveMatches = s.getBoolean("hasLiveMatches");
			}
			if (!s.isNull("hasFinishedMatches")) {
				hasFinishedMatches = s.getBoolean("hasFinishedMatches");
			}
			if (!s.isNull("events")) {
				events = new ArrayList<String>();
				JSONArray events_array = s.getJSONArray("events");
				for (int i = 0; i < events_array.length(); i++)
				{
					events.add(events_array.getString(i));
				}
			}
		}
	
		public void toJson(JSONObject s) throws JSONException
		{
			if (code != null) {
				s.put("code", code);
			}
			if (name != null) {
				s.put("name", name);
			}
			// The three match-state flags are always written, so a group parsed without them comes
			// back with explicit false values.
			s.put("hasNotStartedMatches", hasNotStartedMatches);
			s.put("hasLiveMatches", hasLiveMatches);
			s.put("hasFinishedMatches", hasFinishedMatches);
			if (events != null) {
				JSONArray events_array = new JSONArray();
				for (int i = 0; i < events.size(); i++)
				{
					events_array.put(i, events.get(i));
				}
				s.put("events", events_array);
			}
		}
	}

	public static class GetDrawResultsActionRequest extends BaseActionRequest implements Serializable
	{
		public String drawId;
		
		public void fromJson(JSONObject s) throws JSONException
		{
			super.fromJson(s);
			if (!s.isNull("drawId")) {
				drawId = s.getString("drawId");
			}
		}
	
		public void toJson(JSONObject s) throws JSONException
		{
			super.toJson(s);
			if (drawId != null) {
				s.put("drawId", drawId);
			}
		}
	}

	public static class SporTotoMatchResult implements Serializable
	{
		/**
		 * order defaults to 0 when missing and is always written. A missing order cannot be told
		 * apart from a real 0 after a round trip.
		 */
		public int order;
		public String uid;
		public String result;
		public String teams;
		public String score;
		
		public void fromJson(JSONObject s) throws JSONException
		{
			if (!s.isNull("order")) {
				order = s.getInt("order");
			}
			if (!s.isNull("uid")) {
				uid = s.getString("uid");
			}
			if (!s.isNull("teams")) {
				teams = s.getString("teams");
			}
			if (!s.isNull("result")) {
				result = s.getString("result");
			}
			if (!s.isNull("score")) {
				score = s.getString("score");
			}
		}
	
		public void toJson(JSONObject s) throws JSONException
		{
			s.put("order", order);
			if (uid != null) {
				s.put("uid", uid);
			}
			if (teams != null) {
				s.put("teams", teams);
			}
			if (result != null) {
				s.put("result", result);
			}
			if (score != null) {
				s.put("score", score);
			}
		}
	}

	public static class WeekResult implements Serializable
	{
		public String title;
		public String number;
		public ArrayList<SporTotoMatchResult> matches;
		
		public void fromJson(JSONObject s) throws JSONException
		{
			if (!s.isNull("title")) {
				title = s.getString("title");
			}
			if (!s.isNull("number")) {
				number = s.getString("number");
			}
			if (!s.isNull("matches")) {
				// Assigned before the loop, so a non-object element throws with matches holding
				// only the results read so far.
				matches = new ArrayList<SporTotoMatchResult>();
				JSONArray matches_array = s.getJSONArray("matches");
				for (int i = 0; i < matches_array.length(); i++)
				{
					SporTotoMatchResult object = new SporTotoMatchResult();
					object.fromJson(matches_array.getJSONObject(i));
					matches.add(object);
				}
			}
		}
	
		public void toJson(JSONObject s) throws JSONException
		{
			if (title != null) {
				s.put("title", title);
			}
			if (number != null) {
				s.put("number", number);
			}
			if (matches != null) {
				JSONArray matches_array = new JSONArray();
				for (int i = 0; i < matches.size(); i++)
				{
					JSONObject matches_i = new JSONObject();
					matches.get(i).toJson(matches_i);
					matches_array.put(i, matches_i);
				}
				s.put("matches", matches_array);
			}
		}
	}

	public static class LongTermBet implements Serializable
	{
		public String description;
		public String code;
		public String value;
		
		public void fromJson(JSONObject s) throws JSONException
		{
			if (!s.isNull("description")) {
				description = s.getString("description");
			}
			if (!s.isNull("code")) {
				code = s.getString("code");
			}
			if (!s.isNull("value")) {
				value = s.getString("value");
			}
		}
	
		public void toJson(JSONObject s) throws JSONException
		{
			if (description != null) {
				s.put("description", description);
			}
			if (code != null) {
				s.put("code", code);
			}
			if (value != null) {
				s.put("value", value);
			}
		}
	}

	public static class SpecialEvent implements Serializable
	{
		public String gameDate;
		public String description;
		public String betType;
		/**
		 * mbs defaults to 0 when missing and is always written back.
		 */
		public int mbs;
		public ArrayList<LongTermBet> bets;
		
		public void fromJson(JSONObject s) throws JSONException
		{
			if (!s.isNull("gameDate")) {
				gameDate = s.getString("gameDate");
			}
			if (!s.isNull("description")) {
				description = s.getString("description");
			}
			if (!s.isNull("betType")) {
				betType = s.getString("betType");
			}
			if (!s.isNull("mbs")) {
				mbs = s.getInt("mbs");
			}
			if (!s.isNull("bets")) {
				bets = new ArrayList<LongTermBet>();
				JSONArray bets_array = s.getJSONArray("bets");
				for (int i = 0; i < bets_array.length(); i++)
				{
					LongTermBet object = new LongTermBet();
					object.fromJson(bets_array.getJSONObject(i));
					bets.add(object);
				}
			}
		}
	
		public void toJson(JSONObject s) throws JSONException
		{
			if (gameDate != null) {
				s.put("gameDate", gameDate);
			}
			if (description != null) {
				s.put("description", description);
			}
			if (betType != null) {
				s.put("betType", betType);
			}
			s.put("mbs", mbs);
			if (bets != null) {
				JSONArray bets_array = new JSONArray();
				for (int i = 0; i < bets.size(); i++)
				{
					JSONObject bets_i = new JSONObject();
					bets.get(i).toJson(bets_i);
					bets_array.put(i, bets_i);
				}
				s.put("bets", bets_array);
			}
		}
	}

	/**
	 * amount and wonAmount stay as the text received. Nothing here parses or validates them as
	 * numbers.
	 */
	public static class Coupon implements Serializable
	{
		public String cbsId;
		public String status;
		public String playDate;
		public String amount;
		public String wonAmount;
		public boolean cancelable;
		
		public void fromJson(JSONObject s) throws JSONException
		{
			if (!s.isNull("cbsId")) {
				cbsId = s.getString("cbsId");
			}
			if (!s.isNull("status")) {
				status = s.getString("status");
			}
			if (!s.isNull("playDate")) {
				playDate = s.getString("playDate");
			}
			if (!s.isNull("amount")) {
				amount = s.getString("amount");
			}
			if (!s.isNull("wonAmount")) {
				wonAmount = s.getString("wonAmount");
			}
			if (!s.isNull("cancelable")) {
				cancelable = s.getBoolean("cancelable");
			}
		}
	
		public void toJson(JSONObject s) throws JSONException
		{
			if (cbsId != null) {
				s.put("cbsId", cbsId);
			}
			if (status != null) {
				s.put("status", status);
			}
			if (playDate != null) {
				s.put("playDate", playDate);
			}
			if (amount != null) {
				s.put("amount", amount);
			}
			if (wonAmount != null) {
				s.put("wonAmount", wonAmount);
			}
			s.put("cancelable", cancelable);
		}
	}

	public static class PlayIddaaActionRequest extends BaseBilyonerActionRequest implements Serializable
	{
		public boolean playFromBilyonPara;
		/**
		 * misli and playFromBilyonPara default to 0 and false and are always written, so both are
		 * present in every serialized request.
		 */
		public int misli;
		public ArrayList<BetSelection> betSelections;
		/**
		 * Each element is read with getInt, so a non-numeric element throws JSONException. In that
		 * case system keeps the values read before it.
		 */
		public ArrayList<Integer> system;
		
		public void fromJson(JSONObject s) throws JSONException
		{
			super.fromJson(s);
			if (!s.isNull("misli")) {
				misli = s.getInt("misli");
			}
			if (!s.isNull("playFromBilyonPara")) {
				playFromBilyonPara = s.getBoolean("playFromBilyonPara");
			}
			if (!s.isNull("betSelections")) {
				betSelections = new ArrayList<BetSelection>();
				JSONArray array = s.getJSONArray("betSelections");
				for (int i = 0; i < array.length(); i++)
				{
					BetSelection object = new BetSelection();
					object.fromJson(array.getJSONObject(i));
					betSelections.add(object);
				}
			}
			if (!s.isNull("system")) {
				// Assigned before the loop, so a failing element leaves a partly filled list
				// rather than null.
				system = new ArrayList<Integer>();
				JSONArray array = s.getJSONArray("system");
				for (int i = 0; i < array.length(); i++)
				{
					system.add(new Integer(array.getInt(i)));
				}
			}
		}
	
		public void toJson(JSONObject s) throws JSONException
		{
			super.toJson(s);
			s.put("misli", misli);
			s.put("playFromBilyonPara", playFromBilyonPara);
			if (betSelections != null) {
				JSONArray betSelections_array = new JSONArray();
				for (int i = 0; i < betSelections.size(); i++)
				{
					JSONObject betSelections_i = new JSONObject();
					betSelections.get(i).toJson(betSelections_i);
					betSelections_array.put(i, betSelections_i);
				}
				s.put("betSelections", betSelections_array);
			}
			if (system != null) {
				JSONArray system_array = new JSONArray();
				for (int i = 0; i < system.size(); i++)
				{
					system_array.put(i, system.get(i));
				}
				s.put("system", system_array);
			}
		}
	}

	public static class PlayIddaaLiveActionRequest extends BaseBilyonerActionRequest implements Serializable
	{
		public String matchCode;
		public String betType;
		public String option;
		public String betRate;
		/**
		 * misli and bilyonPuan are primitives. They are always written and default to 0 and false
		 * when their keys are absent.
		 */
		public int misli;
		public boolean bilyonPuan;
		
		public void fromJson(JSONObject s) throws JSONException
		{
			super.fromJson(s);
			if (!s.isNull("matchCode")) {
				matchCode = s.getString("matchCode");
			}
			if (!s.isNull("betType")) {
				betType = s.getString("betType");
			}
			if (!s.isNull("option")) {
				option = s.getString("option");
			}
			if (!s.isNull("betRate")) {
				betRate = s.getString("betRate");
			}
			if (!s.isNull("misli")) {
				misli = s.getInt("misli");
			}
			if (!s.isNull("bilyonPuan")) {
				bilyonPuan = s.getBoolean("bilyonPuan");
			}
		}
	
		public void toJson(JSONObject s) throws JSONException
		{
			super.toJson(s);
			if (matchCode != null) {
				s.put("matchCode", matchCode);
			}
			if (betType != null) {
				s.put("betType", betType);
			}
			if (option != null) {
				s.put("option", option);
			}
			if (betRate != null) {
				s.put("betRate", betRate);
			}
			s.put("misli", misli);
			s.put("bilyonPuan", bilyonPuan);
		}
	}

	/**
	 * money stays as the text received, and nothing here parses it. Every field is written only
	 * when it is non-null.
	 */
	public static class MpTicket implements Serializable
	{
		public String money;
		public String type;
		public String couponId;
		public String ticketNumber;
		
		public void fromJson(JSONObject s) throws JSONException
		{
			if (!s.isNull("money")) {
				money = s.getString("money");
			}
			if (!s.isNull("type")) {
				type = s.getString("type");
			}
			if (!s.isNull("couponId")) {
				couponId = s.getString("couponId");
			}
			if (!s.isNull("ticketNumber")) {
				ticketNumber = s.getString("ticketNumber");
			}
		}
	
		public void toJson(JSONObject s) throws JSONException
		{
			if (money != null) {
				s.put("money", money);
			}
			if (type != null) {
				s.put("type", type);
			}
			if (couponId != null) {
				s.put("couponId", couponId);
			}
			if (ticketNumber != null) {
				s.put("ticketNumber", ticketNumber);
			}
		}
	}

}
