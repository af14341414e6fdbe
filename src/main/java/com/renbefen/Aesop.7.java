package com.renbefen;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each nested class pairs fromJson and toJson over the same key names. Renaming a key means
 * changing both methods together, or round trips silently drop the value.
 */
public class Aesop {

	public static class LeagueGroup implements Serializable {

		/* Run-Time Data Members */

		public String name; 
		/** lig kodu */                                                            public String code;
		/** öbekteki maçların bugün içinde olup olmadığı bilgisi */                public boolean hasMatchesToday;
		/** öbekteki maçların yarın içinde olup olmadığı bilgisi */                public boolean hasMatchesTomorrow;
		/** öbekteki maçların bugün ve yarın dışındaki günlerde olup olmadığı bilgisi */public boolean hasMatchesOtherDays;
		public ArrayList<String> events;

	
		/* Init-Finit Handlers */

		public LeagueGroup () {
		}
	

		/* JSON Methods */

		public void fromJson (JSONObject jo) throws JSONException {
				
			// Each key is read only when it is present and not JSON null. Otherwise the field
			// keeps its current value, so calling fromJson on a reused instance can leave values
			// from an earlier message. The guard also avoids the JSONException that the getters
			// throw for a missing key.
			if (!jo.isNull("code")) code = jo.getString("code");
				
			if (!jo.isNull("name")) name = jo.getString("name");
				
			if (!jo.isNull("hasMatchesToday")) hasMatchesToday = jo.getBoolean("hasMatchesToday");
				
			if (!jo.isNull("hasMatchesTomorrow")) hasMatchesTomorrow = jo.getBoolean("hasMatchesTomorrow");
				
			if (!jo.isNull("hasMatchesOtherDays")) hasMatchesOtherDays = jo.getBoolean("hasMatchesOtherDays");
				
			// A present array always replaces the list with a fresh one, so repeated parses never
			// accumulate entries. An empty JSON array gives an empty list, not null.
			if (!jo.isNull("events")) {
				events = new ArrayList<String>();
				JSONArray events_jsonArray = jo.getJSONArray("events");
				for (int i = 0; i < events_jsonArray.length(); i++) {
					events.add(events_jsonArray.getString(i));
				}
			}
				
		}
		
		
		/**
		 * This writes into the caller's object. Existing keys with the same names are overwritten
		 * and all other keys are left untouched.
		 */
		public void toJson (JSONObject jo) throws JSONException {
			
			if (code != null) jo.put("code", code);
			
			if (name != null) jo.put("name", name);

			// Booleans are written even when false, so a flag that was absent on input comes back
			// out as false. Only reference fields are omitted when null.
			jo.put("hasMatchesToday", hasMatchesToday);

			jo.put("hasMatchesTomorrow", hasMatchesTomorrow);

			jo.put("hasMatchesOtherDays", hasMatchesOtherDays);
			
			if (events != null) {
				JSONArray events_jsonArray = new JSONArray();
				for (int i = 0; i < events.size(); i++) {
					// Indices run from 0 to size - 1 in list order, so the JSON array keeps the
					// list's order and has no gaps.
					events_jsonArray.put(i, events.get(i));
				}
				jo.put("events", events_jsonArray);
			}
			
		}

	}


	public static class BaseActionRequest implements Serializable {

		/* Run-Time Data Members */
	
		public String sessionId;
	

		/* JSON Methods */

		public void fromJson (JSONObject jo) throws JSONException {
				
			if (!jo.isNull("sessionId")) sessionId = jo.getString("sessionId");
				
		}
		
	
		public void toJson (JSONObject jo) throws JSONException {
			
			if (sessionId != null) jo.put("sessionId", sessionId);
			
		}
		
	}
	

	public static class BaseActionResponse implements Serializable {

		/* Run-Time Data Members */

		public int errorCode;
		public String errorMessage;

	
		/* JSON Methods */

		public void fromJson (JSONObject jo) throws JSONException {
		
			if (!jo.isNull("errorCode")) errorCode = jo.getInt("errorCode");
		
			if (!jo.isNull("errorMessage")) errorMessage = jo.getString("errorMessage");
			
		}
	
	
		public void toJson (JSONObject jo) throws JSONException {
		
			// errorCode is always written because an int has no null. A response parsed without an
			// errorCode serializes as "errorCode": 0.
			jo.put("errorCode", errorCode);
			
			if (errorMessage != null) jo.put("errorMessage", errorMessage);
	
		}
		
	}


	public static class GetOfficialResultsActionResponse extends BaseActionResponse implements Serializable {

		/* Run-Time Data Members */

		public ArrayList<OfficialResults> officialResultsList;
	
	
		/* JSON Methods */

		public void fromJson (JSONObject jo) throws JSONException {
			// Base fields are read first. A subclass that skipped super.fromJson would never fill
			// errorCode or errorMessage.
			super.fromJson(jo);
		
			if (!jo.isNull("officialResultsList")) {
				officialResultsList = new ArrayList<OfficialResults>();
				JSONArray officialResults_jsonArray = jo.getJSONArray("officialResultsList");
				for (int i = 0; i < officialResults_jsonArray.length(); i++) {
					OfficialResults obj = new OfficialResults();
					// getJSONObject throws when an element is not an object, which aborts the
					// whole parse. Fields and list entries read before that point stay set.
					obj.fromJson(officialResults_jsonArray.getJSONObject(i));
					officialResultsList.add(obj);
				}
			}
			
		}
	
	
		public void toJson (JSONObject jo) throws JSONException {
			// Base fields go into the same object first, so a subclass key with the same name as a
			// base key would overwrite it.
			super.toJson(jo);
		
			if (officialResultsList != null) {
				JSONArray officialResults_jsonArray = new JSONArray();
				for (int i = 0; i < officialResultsList.size(); i++) {
					JSONObject obj = new JSONObject();
					officialResultsList.get(i).toJson(obj);
					officialResults_jsonArray.put(i, obj);
				}
				jo.put("officialResultsList", officialResults_jsonArray);
			}
			
		}
	
	}


	/**
	 * Adds no fields, so the serialized form holds only sessionId, and only when it is non-null.
	 */
	public static class GetOfficialResultsActionRequest extends BaseActionRequest implements Serializable {

		/* JSON Methods */
	
		public void fromJson (JSONObject jo) throws JSONException {
			super.fromJson(jo);
		}
	
	
		public void toJson (JSONObject jo) throws JSONException {
			super.toJson(jo);
		}
	
	}
	
	
	/**
	 * Through BaseBilyonerActionRequest this carries both sessionId and bilyonerSessionId in
	 * addition to amount.
	 */
	public static class WithdrawMoneyActionRequest extends BaseBilyonerActionRequest implements Serializable {

		/* Run-Time Data Members */

		public String amount;

		
		/* JSON Methods */

		public void fromJson (JSONObject jo) throws JSONException {
			super.fromJson(jo);
			
			// amount stays the string received. It is not parsed or checked as a number here.
			if (!jo.isNull("amount")) amount = jo.getString("amount");
				
		}
	

		public void toJson (JSONObject jo) throws JSONException {
			super.toJson(jo);
	
			if (amount != null) jo.put("amount", amount);

		}
	
	}
	
	
	public static class CancelSporTotoCouponActionRequest extends BaseBilyonerActionRequest implements Serializable {

		/* Run-Time Data Members */
	
		public String couponId;
	

		/* JSON Methods */

		public void fromJson (JSONObject jo) throws JSONException {
			super.fromJson(jo);

			if (!jo.isNull("couponId")) couponId = jo.getString("couponId");

		}
		
	
		public void toJson (JSONObject jo) throws JSONException {
			super.toJson(jo);
		
			if (couponId != null) jo.put("couponId", couponId);
	
		}
		
	}
	

	/**
	 * Adds no fields. Output is errorCode, always present, plus errorMessage when non-null.
	 */
	public static class LogoutActionResponse extends BaseActionResponse implements Serializable {

		/* JSON Methods */

		public void fromJson (JSONObject jo) throws JSONException {
			super.fromJson(jo);
			
		}
	
	
		public void toJson (JSONObject jo) throws JSONException {
			super.toJson(jo);
		
		}
	
	}
	
	
	/**
	 * Adds no fields, so the serialized form holds only sessionId, and only when it is non-null.
	 */
	public static class GetSettingsActionRequest extends BaseActionRequest implements Serializable {

		/* JSON Methods */
	
		public void fromJson (JSONObject jo) throws JSONException {
			super.fromJson(jo);
		}
	
	
		public void toJson (JSONObject jo) throws JSONException {
			super.toJson(jo);
		}
	
	}
	
	
	/**
	 * Adds the bilyoner session id and the raw cookie object on top of sessionId. The cookies are
	 * kept as a JSONObject and are not mapped to fields.
	 */
	public static class BaseBilyonerActionRequest extends BaseActionRequest implements Serializable {

		/* Run-Time Data Members */
	
		public String bilyonerSessionId;
		public JSONObject bilyonerCookies;
	
	
		/* JSON Methods */
	
		public void fromJson (JSONObject jo) throws JSONException {
			super.fromJson(jo);
			
			if (!jo.isNull("bilyonerSessionId")) bilyonerSessionId = jo.getString("bilyonerSessionId");
			
			if (!jo.isNull("bilyonerCookies")) bilyonerCookies = jo.getJSONObject("bilyonerCookies");
		}
	
	
		public void toJson (JSONObject jo) throws JSONException {
			super.toJson(jo);
			
			if (bilyonerSessionId != null) jo.put("bilyonerSessionId", bilyonerSessionId);
			
			// Unlike the string fields, this put has no null check. With org.json, putting a null
			// value removes the key, so a missing cookie object is left out of the output rather
			// than written as JSON null.
			jo.put("bilyonerCookies", bilyonerCookies);
		}
	
	}
	
	
	public static class UnfollowMatchActionRequest extends BaseActionRequest implements Serializable {

		/* Run-Time Data Members */
	
		public String puid;
	
	
		/* JSON Methods */
	
		public void fromJson (JSONObject jo) throws JSONException {
			super.fromJson(jo);

			if (!jo.isNull("puid")) puid = jo.getString("puid");
		}
	
	
		public void toJson (JSONObject jo) throws JSONException {
			super.toJson(jo);

			if (puid != null) jo.put("puid", puid);
		}
	
	}
	
	
	public static class PlaySporTotoActionResponse extends BaseBilyonerActionResponse implements Serializable {

		/* Run-Time Data Members */

		public String successMessage;
		public String couponId;
		/**
		 * bakiye is kept as the string received, with no numeric conversion.
		 */
		public String bakiye;
	

		/* JSON Methods */

		public void fromJson (JSONObject jo) throws JSONException {
			super.fromJson(jo);
			
			if (!jo.isNull("successMessage")) successMessage = jo.getString("successMessage");
			
			if (!jo.isNull("couponId")) couponId = jo.getString("couponId");

			if (!jo.isNull("bakiye")) bakiye = jo.getString("bakiye");
	
		}
	

		public void toJson (JSONObject jo) throws JSONException {
			super.toJson(jo);
			
			if (successMessage != null) jo.put("successMessage", successMessage);
	
			if (couponId != null) jo.put("couponId", couponId);
	
			if (bakiye != null) jo.put("bakiye", bakiye);
			
		}

	}
	
	
	/**
	 * football and basketball share the ScoresLeagueGroup element type and are parsed the same
	 * way. puIds is a plain string list.
	 */
	public static class GetFollowedLiveScoresActionResponse extends BaseActionResponse implements Serializable {

		/* Run-Time Data Members */

		public ArrayList<ScoresLeagueGroup> football;
		public ArrayList<ScoresLeagueGroup> basketball;
		public ArrayList<String> puIds;
	
	
		/* JSON Methods */

		public void fromJson (JSONObject jo) throws JSONException {
			super.fromJson(jo);
			
			if (!jo.isNull("football")) {
				football = new ArrayList<ScoresLeagueGroup>();
				JSONArray scoresLeagueGroup_jsonArray = jo.getJSONArray("football");
				for (int i = 0; i < scoresLeagueGroup_jsonArray.length(); i++) {
					ScoresLeagueGroup obj = new ScoresLeagueGroup();
					obj.fromJson(scoresLeagueGroup_jsonArray.getJSONObject(i));
					football.add(obj);
				}
			}

			if (!jo.isNull("basketball")) {
				basketball = new ArrayList<ScoresLeagueGroup>();
				JSONArray scoresLeagueGroup_jsonArray = jo.getJSONArray("basketball");
				for (int i = 0; i < scoresLeagueGroup_jsonArray.length(); i++) {
					ScoresLeagueGroup obj = new ScoresLeagueGroup();
					obj.fromJson(scoresLeagueGroup_jsonArray.getJSONObject(i));
					basketball.add(obj);
				}
			}

			if (!jo.isNull("puIds")) {
				puIds = new ArrayList<String>();
				JSONArray puIds_jsonArray = jo.getJSONArray("puIds");
				for (int i = 0; i < puIds_jsonArray.length(); i++) {
					puIds.add(puIds_jsonArray.getString(i));
				}
			}
		}
	
	
		public void toJson (JSONObject jo) throws JSONException {
			super.toJson(jo);
		
			if (football != null) {
				JSONArray scoresLeagueGroup_jsonArray = new JSONArray();
				for (int i = 0; i < football.size(); i++) {
					JSONObject obj = new JSONObject();
					football.get(i).toJson(obj);
					scoresLeagueGroup_jsonArray.put(i, obj);
				}
				jo.put("football", scoresLeagueGroup_jsonArray);
			}
			
			if (basketball != null) {
				JSONArray scoresLeagueGroup_jsonArray = new JSONArray();
				for (int i = 0; i < basketball.size(); i++) {
					JSONObject obj = new JSONObject();
					basketball.get(i).toJson(obj);
					scoresLeagueGroup_jsonArray.put(i, obj);
				}
				jo.put("basketball", scoresLeagueGroup_jsonArray);
			}
			
			if (puIds != null) {
				JSONArray puIds_jsonArray = new JSONArray();
				for (int i = 0; i < puIds.size(); i++) {
					puIds_jsonArray.put(i, puIds.get(i));
				}
				jo.put("puIds", puIds_jsonArray);
			}
			
		}
		
	}


	public static class GetLiveScoreOfMatchActionResponse extends BaseActionResponse implements Serializable {

		/* Run-Time Data Members */

		public LiveScoreEvent liveScoreEvent;
	
	
		/* JSON Methods */

		public void fromJson (JSONObject jo) throws JSONException {
			super.fromJson(jo);
			
			// A present liveScoreEvent always gets a new object. When the key is absent or null,
			// any earlier reference is kept.
			if (!jo.isNull("liveScoreEvent")) {
				liveScoreEvent = new LiveScoreEvent();
				liveScoreEvent.fromJson(jo.getJSONObject("liveScoreEvent"));
			}
		}
	
	
		public void toJson (JSONObject jo) throws JSONException {
			super.toJson(jo);
		
			if (liveScoreEvent != null) {
				JSONObject obj = new JSONObject();
				liveScoreEvent.toJson(obj);
				jo.put("liveScoreEvent", obj);
			}
			
		}
		
	}


	public static class PlayStatistics implements Serializable {

		/* Run-Time Data Members */
		
		public String statX;
		public String stat1;
		public String stat2;
	
		
		/* Init-Finit Handlers */

		public PlayStatistics () {
		}
	

		/* JSON Methods */

		public void fromJson (JSONObject jo) throws JSONException {
				
			if (!jo.isNull("statX")) statX = jo.getString("statX");
				
			if (!jo.isNull("stat1")) stat1 = jo.getString("stat1");
				
			if (!jo.isNull("stat2")) stat2 = jo.getString("stat2");
		}
		
		
		public void toJson (JSONObject jo) throws JSONException {
			
			if (statX != null) jo.put("statX", statX);
			
			if (stat1 != null) jo.put("stat1", stat1);

			if (stat2 != null) jo.put("stat2", stat2);

		}

	}


	public static class BaseBilyonerActionResponse extends BaseActionResponse implements Serializable {

		/* Run-Time Data Members */

		public String bilyonerSessionId;
		public JSONObject bilyonerCookies;
	
	
		/* JSON Methods */

		public void fromJson (JSONObject jo) throws JSONException {
			super.fromJson(jo);
			
			if (!jo.isNull("bilyonerSessionId")) bilyonerSessionId = jo.getString("bilyonerSessionId");
			
			if (!jo.isNull("bilyonerCookies")) bilyonerCookies = jo.getJSONObject("bilyonerCookies");
			
		}
	
	
		public void toJson (JSONObject jo) throws JSONException {
			super.toJson(jo);
		
			if (bilyonerSessionId != null) jo.put("bilyonerSessionId", bilyonerSessionId);
			
			// As on the request side, putting a null value removes the key, so a null cookie
			// object is simply absent from the output.
			jo.put("bilyonerCookies", bilyonerCookies);
	
		}
		
	}
	

	public static class LongTermBetSelection implements Serializable {

		/* Run-Time Data Members */
		
		public String puId;
		public String matchCode;
		public String betType;
		public String betCode;
		
		public String value;
	
		/** banko mu değil mi */
		public boolean banko;
		
		/* Init-Finit Handlers */

		public LongTermBetSelection () {
		}
	

		/* JSON Methods */

		public void fromJson (JSONObject jo) throws JSONException {

			if (!jo.isNull("puId")) puId = jo.getString("puId");
				
			if (!jo.isNull("matchCode")) matchCode = jo.getString("matchCode");
				
			if (!jo.isNull("betType")) betType = jo.getString("betType");

			if (!jo.isNull("betCode")) betCode = jo.getString("betCode");

			if (!jo.isNull("value")) value = jo.getString("value");

			if (!jo.isNull("banko")) banko = jo.getBoolean("banko");

		}
		
		
		public void toJson (JSONObject jo) throws JSONException {

			if (puId != null) jo.put("puId", puId);

			if (matchCode != null) jo.put("matchCode", matchCode);

			if (betType != null) jo.put("betType", betType);

			if (betCode != null) jo.put("betCode", betCode);

			if (value != null) jo.put("value", value);

			// banko is always written, so an input without it serializes as false.
			jo.put("banko", banko);

		}

	}
	

	public static class SporTotoMatch implements Serializable {

		/* Run-Time Data Members */
		
		public int order; 
		public String uid;
		public String teams;
		public String matchDate;
		
		public PlayStatistics statistics;
		
		public String result;
		
		
		/* Init-Finit Handlers */

		public SporTotoMatch () {
		}
	

		/* JSON Methods */

		public void fromJson (JSONObject jo) throws JSONException {
				
			// order stays 0 when absent and is always written back, so an order of 0 looks the
			// same as a missing one after a round trip.
			if (!jo.isNull("order")) order = jo.getInt("order");
			
			if (!jo.isNull("uid")) uid = jo.getString("uid");
				
			if (!jo.isNull("teams")) teams = jo.getString("teams");
				
			if (!jo.isNull("matchDate")) matchDate = jo.getString("matchDate");
				
			// statistics is replaced with a new object only when present. Otherwise the existing
			// reference, possibly null, is kept.
			if (!jo.isNull("statistics")) {
				statistics = new PlayStatistics();
				statistics.fromJson(jo.getJSONObject("statistics"));
			}
				
			if (!jo.isNull("result")) result = jo.getString("result");
				
		}
		
		
		public void toJson (JSONObject jo) throws JSONException {
			
			jo.put("order", order);

			if (uid != null) jo.put("uid", uid);

			if (teams != null) jo.put("teams", teams);

			if (matchDate != null) jo.put("matchDate", matchDate);

			if (statistics != null) {
				JSONObject obj = new JSONObject();
				statistics.toJson(obj);
				jo.put("statistics", obj);
			}

			if (result != null) jo.put("result", result);

		}

	}
	

	public static class PredefinedCoupon implements Serializable {

		/* Run-Time Data Members */
		
		public String name;

		public String totalRatio;
		
		public String sistem;
		
		public int columnCount;
		
		public ArrayList<PredefinedCouponMatch> matches;
		
		
		/* Init-Finit Handlers */

		public PredefinedCoupon () {
		}
	

		/* JSON Methods */

		public void fromJson (JSONObject jo) throws JSONException {
				
			if (!jo.isNull("name")) name = jo.getString("name");
				
			if (!jo.isNull("totalRatio")) totalRatio = jo.getString("totalRatio");
				
			if (!jo.isNull("sistem")) sistem = jo.getString("sistem");
				
			// columnCount behaves like order: 0 when absent, and always written.
			if (!jo.isNull("columnCount")) columnCount = jo.getInt("columnCount");
				
			if (!jo.isNull("matches")) {
				matches = new ArrayList<PredefinedCouponMatch>();
				JSONArray predefinedCouponMatch_jsonArray = jo.getJSONArray("matches");
				for (int i = 0; i < predefinedCouponMatch_jsonArray.length(); i++) {
					PredefinedCouponMatch obj = new PredefinedCouponMatch();
					obj.fromJson(predefinedCouponMatch_jsonArray.getJSONObject(i));
					matches.add(obj);
				}
			}
		}
		
		
		public void toJson (JSONObject jo) throws JSONException {
			
			if (name != null) jo.put("name", name);

			if (totalRatio != null) jo.put("totalRatio", totalRatio);
			
			if (sistem != null) jo.put("sistem", sistem);

			jo.put("columnCount", columnCount);

			if (matches != null) {
				JSONArray predefinedCouponMatch_jsonArray = new JSONArray();
				for (int i = 0; i < matches.size(); i++) {
					JSONObject obj = new JSONObject();
					matches.get(i).toJson(obj);
					predefinedCouponMatch_jsonArray.put(i, obj);
				}
				jo.put("matches", predefinedCouponMatch_jsonArray);
			}
		}

	}
	

	public static class PredefinedCouponMatch implements Serializable {

		/* Run-Time Data Members */
		
		public String puId;
		
		public String betType;
		
		public boolean banko;
		
		
		/* Init-Finit Handlers */

		public PredefinedCouponMatch () {
		}
	

		/* JSON Methods */

		public void fromJson (JSONObject jo) throws JSONException {

			if (!jo.isNull("puId")) puId = jo.getString("puId");
				
			if (!jo.isNull("betType")) betType = jo.getString("betType");
				
			if (!jo.isNull("banko")) banko = jo.getBoolean("banko");

		}
		
		
		public void toJson (JSONObject jo) throws JSONException {
			
			if (puId != null) jo.put("puId", puId);

			if (betType != null) jo.put("betType", betType);

			// banko is always written, so an input without it serializes as false.
			jo.put("banko", banko);

		}

	}
	
}
