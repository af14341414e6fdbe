package com.renbefen;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop {

	/**
	 * A request that carries, beside the inherited sessionId, a bilyonerSessionId and a JSON
	 * object of bilyonerCookies.
	 */
	public static class BaseBilyonerActionRequest extends BaseActionRequest implements Serializable {
		public String bilyonerSessionId;

		public JSONObject bilyonerCookies;

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			// The inherited sessionId is read first, then the two bilyoner fields. Each field is
			// set only when its key is present and not null.
			super.fromJson(jo);
			
			if (jo.isNull("bilyonerSessionId") == false) {
				bilyonerSessionId = jo.getString("bilyonerSessionId");
			}
			
			if (jo.isNull("bilyonerCookies") == false) {
				bilyonerCookies = jo.getJSONObject("bilyonerCookies");
			}
		}

		@Override
		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);
			
			if (bilyonerSessionId != null) {
				jo.put("bilyonerSessionId", bilyonerSessionId);
			}
			
			// Unlike the other fields, this put runs even when bilyonerCookies is null. org.json's
			// put with a null value removes the key, so a null field still leaves no
			// "bilyonerCookies" entry in the output.
			jo.put("bilyonerCookies", bilyonerCookies);
		}

    }

	/**
	 * Root of the request types. Subclasses call super first in fromJson and toJson so that
	 * sessionId is always handled.
	 */
	public static class BaseActionRequest implements Serializable {
		public String sessionId;

		public void fromJson(JSONObject jo) throws JSONException {
			
			if (jo.isNull("sessionId") == false) {
				sessionId = jo.getString("sessionId");
			}
		}

		public void toJson(JSONObject jo) throws JSONException {
			
			if (sessionId != null) {
				jo.put("sessionId", sessionId);
			}
		}

    }

	/**
	 * Response counterpart of BaseBilyonerActionRequest. It adds the same two fields on top of
	 * errorCode and errorMessage.
	 */
	public static class BaseBilyonerActionResponse extends BaseActionResponse implements Serializable {
		public String bilyonerSessionId;

		public JSONObject bilyonerCookies;

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			// Base fields (errorCode, errorMessage) are read before the bilyoner fields. A missing
			// key leaves the current value untouched.
			super.fromJson(jo);

			if (jo.isNull("bilyonerSessionId") == false) {
				bilyonerSessionId = jo.getString("bilyonerSessionId");
			}
			
			if (jo.isNull("bilyonerCookies") == false) {
				bilyonerCookies = jo.getJSONObject("bilyonerCookies");
			}
		}

		@Override
		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);
			
			if (bilyonerSessionId != null) {
				jo.put("bilyonerSessionId", bilyonerSessionId);
			}
			
			// This put runs even when bilyonerCookies is null. org.json drops the key for a null
			// value, so the output then has no "bilyonerCookies" entry.
			jo.put("bilyonerCookies", bilyonerCookies);
		}

    }

	/**
	 * Root of the response types. Only errorMessage is optional on output; errorCode is always
	 * present.
	 */
	public static class BaseActionResponse implements Serializable {
		public int errorCode;

		public String errorMessage;

		/**
		 * isNull is true both for a missing key and for an explicit JSON null. In either case the
		 * field keeps whatever value it already had, so a reused instance can carry values over
		 * from an earlier read.
		 */
		public void fromJson(JSONObject jo) throws JSONException {
			
			if (jo.isNull("errorCode") == false) {
				// getInt throws JSONException when the value cannot be read as an int. Any fields
				// read before it stay set.
				errorCode = jo.getInt("errorCode");
			}
			
			if (jo.isNull("errorMessage") == false) {
				errorMessage = jo.getString("errorMessage");
			}
		}

		public void toJson(JSONObject jo) throws JSONException {
			// errorCode is always written, even when it is 0. On reading, a missing or null
			// errorCode leaves the field at its default 0, so "absent" and "0" cannot be told
			// apart after a round trip.
			jo.put("errorCode", errorCode);
			
			if (errorMessage != null) {
				jo.put("errorMessage", errorMessage);
			}
		}

    }

	/**
	 * One match row with four option/status pairs. The option strings are optional on output; the
	 * status ints are always written.
	 */
	public static class SporTotoMatchDetail implements Serializable {
		public String teams;

		public String option1;

		public int status1;

		public String option2;

		public int status2;

		public String option3;

		public int status3;

		public String option4;

		public int status4;

		public String result;

		public String score;

		public void fromJson(JSONObject jo) throws JSONException {
			
			if (jo.isNull("teams") == false) {
				teams = jo.getString("teams");
			}
			
			if (jo.isNull("option1") == false) {
				option1 = jo.getString("option1");
			}
			
			// The status fields are ints, so a missing or null status leaves the field at its
			// current value, 0 on a new instance.
			if (jo.isNull("status1") == false) {
				status1 = jo.getInt("status1");
			}
			
			if (jo.isNull("option2") == false) {
				option2 = jo.getString("option2");
			}
			
			if (jo.isNull("status2") == false) {
				status2 = jo.getInt("status2");
			}
			
			if (jo.isNull("option3") == false) {
				option3 = jo.getString("option3");
			}
			
			if (jo.isNull("status3") == false) {
				status3 = jo.getInt("status3");
			}
			
			if (jo.isNull("option4") == false) {
				option4 = jo.getString("option4");
			}
			
			if (jo.isNull("status4") == false) {
				status4 = jo.getInt("status4");
			}
			
			if (jo.isNull("result") == false) {
				result = jo.getString("result");
			}
			
			if (jo.isNull("score") == false) {
				score = jo.getString("score");
			}
		}

		public void toJson(JSONObject jo) throws JSONException {
			
			if (teams != null) {
				jo.put("teams", teams);
			}
			
			if (option1 != null) {
				jo.put("option1", option1);
			}
			
			// Each status is written unconditionally, so a status never set appears as 0. Each
			// option string is written only when non-null.
			jo.put("status1", status1);
			
			if (option2 != null) {
				jo.put("option2", option2);
			}
			
			jo.put("status2", status2);
			
			if (option3 != null) {
				jo.put("option3", option3);
			}
			
			jo.put("status3", status3);
			
			if (option4 != null) {
				jo.put("option4", option4);
			}
			
			jo.put("status4", status4);
			
			if (result != null) {
				jo.put("result", result);
			}
			
			if (score != null) {
				jo.put("score", score);
			}
		}

    }

	public static class ForgotPasswordActionResponse extends BaseActionResponse implements Serializable {
		public String resultMessage;

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);

			if (jo.isNull("resultMessage") == false) {
				resultMessage = jo.getString("resultMessage");
			}
		}

		@Override
		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);
			
			if (resultMessage != null) {
				jo.put("resultMessage", resultMessage);
			}
		}

    }

	/**
	 * Adds no fields of its own, so its JSON holds only sessionId.
	 */
	public static class GetIddaaEventsLiveActionRequest extends BaseActionRequest implements Serializable {
		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);
		}

		@Override
		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);
		}

    }

	public static class SetBankAccountActionRequest extends BaseBilyonerActionRequest implements Serializable {
		public String iban;

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);
			
			if (jo.isNull("iban") == false) {
				iban = jo.getString("iban");
			}
		}

		@Override
		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);
			
			if (iban != null) {
				jo.put("iban", iban);
			}
		}

    }

	/**
	 * All six fields are strings, and each is read and written only when present and non-null.
	 */
	public static class OfficialResultMatch implements Serializable {
		public String matchCode;

		public String homeTeamName;

		public String awayTeamName;

		public String halfTimeScore;

		public String fullTimeScore;

		public String betRate;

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

	/**
	 * The week number and closing date are kept as strings exactly as received; nothing here
	 * parses them.
	 */
	public static class Week implements Serializable {
		public String title;

		public String number;

		public ArrayList<SporTotoMatch> matches;

		public String closingDate;

		public void fromJson(JSONObject jo) throws JSONException {
			
			if (jo.isNull("title") == false) {
				title = jo.getString("title");
			}
			
			if (jo.isNull("number") == false) {
				number = jo.getString("number");
			}
			
			if (jo.isNull("matches") == false) {
				// The list is assigned before its elements are parsed. If an element is not a JSON
				// object, getJSONObject throws and matches is left holding only the elements read
				// so far.
				matches = new ArrayList<SporTotoMatch>();
				JSONArray ja = jo.getJSONArray("matches");

				// An empty JSON array gives an empty list, not null. The element order of the
				// array is kept.
				for (int i = 0; i < ja.length(); i++) {
					SporTotoMatch moSingle = new SporTotoMatch();
					moSingle.fromJson(ja.getJSONObject(i));
					matches.add(moSingle);
				}
			}
			
			if (jo.isNull("closingDate") == false) {
				closingDate = jo.getString("closingDate");
			}
		}

		public void toJson(JSONObject jo) throws JSONException {
			
			if (title != null) {
				jo.put("title", title);
			}
			
			if (number != null) {
				jo.put("number", number);
			}
			
			// A null list omits the "matches" key, while an empty list writes an empty array. Each
			// element is put at its own index, so the list order is kept.
			if (matches != null) {
				JSONArray ja = new JSONArray();

				for (int i = 0; i < matches.size(); i++) {
					JSONObject mjSingle = new JSONObject();
					matches.get(i).toJson(mjSingle);
					ja.put(i, mjSingle);
				}

				jo.put("matches", ja);
			}
			
			if (closingDate != null) {
				jo.put("closingDate", closingDate);
			}
		}

    }

	public static class GetDrawResultsActionResponse extends BaseActionResponse implements Serializable {
		public String drawId;

		public ArrayList<LotteryType> types;

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);

			if (jo.isNull("drawId") == false) {
				drawId = jo.getString("drawId");
			}
			
			if (jo.isNull("types") == false) {
				// The list is built fresh on every read. If an element is not an object, the read
				// stops with types holding only the earlier elements.
				types = new ArrayList<LotteryType>();
				JSONArray ja = jo.getJSONArray("types");

				for (int i = 0; i < ja.length(); i++) {
					LotteryType moSingle = new LotteryType();
					moSingle.fromJson(ja.getJSONObject(i));
					types.add(moSingle);
				}
			}
		}

		@Override
		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);
			
			if (drawId != null) {
				jo.put("drawId", drawId);
			}
			
			// A null types list writes no key, while an empty one writes []. Elements are written
			// in list order.
			if (types != null) {
				JSONArray ja = new JSONArray();

				for (int i = 0; i < types.size(); i++) {
					JSONObject mjSingle = new JSONObject();
					types.get(i).toJson(mjSingle);
					ja.put(i, mjSingle);
				}

				jo.put("types", ja);
			}
		}

    }

	public static class MatchStatisticsParent implements Serializable {
		public MatchStatistics homeStats;

		public MatchStatistics awayStats;

		public void fromJson(JSONObject jo) throws JSONException {
			
			// Each side gets a new MatchStatistics only when its key is present and not null.
			// Otherwise the field keeps its earlier value.
			if (jo.isNull("homeStats") == false) {
				homeStats = new MatchStatistics();
				homeStats.fromJson(jo.getJSONObject("homeStats"));
			}
			
			if (jo.isNull("awayStats") == false) {
				awayStats = new MatchStatistics();
				awayStats.fromJson(jo.getJSONObject("awayStats"));
			}
		}

		public void toJson(JSONObject jo) throws JSONException {
			
			// Each side is nested under its own key and is skipped entirely when null, so one side
			// can be written without the other.
			if (homeStats != null) {
				JSONObject hojHomeStats = new JSONObject();
				homeStats.toJson(hojHomeStats);
				jo.put("homeStats", hojHomeStats);
			}
			
			if (awayStats != null) {
				JSONObject aojAwayStats = new JSONObject();
				awayStats.toJson(aojAwayStats);
				jo.put("awayStats", aojAwayStats);
			}
		}

    }

	/**
	 * Adds no fields of its own, so its JSON holds only the inherited sessionId and bilyoner
	 * fields.
	 */
	public static class LogoutActionRequest extends BaseBilyonerActionRequest implements Serializable {
		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);
		}

		@Override
		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);
		}

    }

	public static class GetAllLiveScoresActionResponse extends BaseActionResponse implements Serializable {
		public ArrayList<ScoresLeagueGroup> football;

		public ArrayList<ScoresLeagueGroup> basketball;

		public ArrayList<LiveScoreEvent> events;

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);

			// The three arrays are read independently. A failure in a later array leaves the
			// earlier lists already assigned.
			if (jo.isNull("football") == false) {
				football = new ArrayList<ScoresLeagueGroup>();
				JSONArray ja = jo.getJSONArray("football");

				for (int i = 0; i < ja.length(); i++) {
					ScoresLeagueGroup moSingle = new ScoresLeagueGroup();
					moSingle.fromJson(ja.getJSONObject(i));
					football.add(moSingle);
				}
			}
			
			if (jo.isNull("basketball") == false) {
				basketball = new ArrayList<ScoresLeagueGroup>();
				JSONArray ja = jo.getJSONArray("basketball");

				for (int i = 0; i < ja.length(); i++) {
					ScoresLeagueGroup moSingle = new ScoresLeagueGroup();
					moSingle.fromJson(ja.getJSONObject(i));
					basketball.add(moSingle);
				}
			}
			
			if (jo.isNull("events") == false) {
				events = new ArrayList<LiveScoreEvent>();
				JSONArray ja = jo.getJSONArray("events");

				for (int i = 0; i < ja.length(); i++) {
					LiveScoreEvent moSingle = new LiveScoreEvent();
					moSingle.fromJson(ja.getJSONObject(i));
					events.add(moSingle);
				}
			}
		}

		@Override
		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);
			
			// Each list is written only when it is non-null. An empty list still produces an empty
			// array under its key.
			if (football != null) {
				JSONArray ja = new JSONArray();

				for (int i = 0; i < football.size(); i++) {
					JSONObject mjSingle = new JSONObject();
					football.get(i).toJson(mjSingle);
					ja.put(i, mjSingle);
				}

				jo.put("football", ja);
			}
			
			if (basketball != null) {
				JSONArray ja = new JSONArray();

				for (int i = 0; i < basketball.size(); i++) {
					JSONObject mjSingle = new JSONObject();
					basketball.get(i).toJson(mjSingle);
					ja.put(i, mjSingle);
				}

				jo.put("basketball", ja);
			}
			
			if (events != null) {
				JSONArray ja = new JSONArray();

				for (int i = 0; i < events.size(); i++) {
					JSONObject mjSingle = new JSONObject();
					events.get(i).toJson(mjSingle);
					ja.put(i, mjSingle);
				}

				jo.put("events", ja);
			}
		}

    }

	/**
	 * Adds three optional strings to the bilyoner response fields. Each is written only when
	 * non-null.
	 */
	public static class PlayLongTermIddaaActionResponse extends BaseBilyonerActionResponse implements Serializable {
		public String successMessage;

		public String couponId;

		public String bakiye;

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);

			if (jo.isNull("successMessage") == false) {
				successMessage = jo.getString("successMessage");
			}
			
			if (jo.isNull("couponId") == false) {
				couponId = jo.getString("couponId");
			}
			
			if (jo.isNull("bakiye") == false) {
				bakiye = jo.getString("bakiye");
			}
		}

		@Override
		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);
			
			if (successMessage != null) {
				jo.put("successMessage", successMessage);
			}
			
			if (couponId != null) {
				jo.put("couponId", couponId);
			}
			
			if (bakiye != null) {
				jo.put("bakiye", bakiye);
			}
		}

    }

	/**
	 * amount and date are kept as received strings; no number or date parsing is done here.
	 */
	public static class Transfer implements Serializable {
		public String withdrawId;

		public String date;

		public String status;

		public String amount;

		public String bankName;

		public void fromJson(JSONObject jo) throws JSONException {
			
			if (jo.isNull("withdrawId") == false) {
				withdrawId = jo.getString("withdrawId");
			}
			
			if (jo.isNull("date") == false) {
				date = jo.getString("date");
			}
			
			if (jo.isNull("status") == false) {
				status = jo.getString("status");
			}
			
			if (jo.isNull("amount") == false) {
				amount = jo.getString("amount");
			}
			
			if (jo.isNull("bankName") == false) {
				bankName = jo.getString("bankName");
			}
		}

		public void toJson(JSONObject jo) throws JSONException {
			
			if (withdrawId != null) {
				jo.put("withdrawId", withdrawId);
			}
			
			if (date != null) {
				jo.put("date", date);
			}
			
			if (status != null) {
				jo.put("status", status);
			}
			
			if (amount != null) {
				jo.put("amount", amount);
			}
			
			if (bankName != null) {
				jo.put("bankName", bankName);
			}
		}

    }

	/**
	 * Same as PlayLongTermIddaaActionResponse plus bilyonPara. All added fields are optional
	 * strings.
	 */
	public static class PlayIddaaActionResponse extends BaseBilyonerActionResponse implements Serializable {
		public String successMessage;

		public String couponId;

		public String bakiye;

		public String bilyonPara;

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);

			if (jo.isNull("successMessage") == false) {
				successMessage = jo.getString("successMessage");
			}
			
			if (jo.isNull("couponId") == false) {
				couponId = jo.getString("couponId");
			}
			
			if (jo.isNull("bakiye") == false) {
				bakiye = jo.getString("bakiye");
			}
			
			if (jo.isNull("bilyonPara") == false) {
				bilyonPara = jo.getString("bilyonPara");
			}
		}

		@Override
		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);
			
			if (successMessage != null) {
				jo.put("successMessage", successMessage);
			}
			
			if (couponId != null) {
				jo.put("couponId", couponId);
			}
			
			if (bakiye != null) {
				jo.put("bakiye", bakiye);
			}
			
			if (bilyonPara != null) {
				jo.put("bilyonPara", bilyonPara);
			}
		}

    }

	public static class CancelIddaaCouponActionRequest extends BaseBilyonerActionRequest implements Serializable {
		public String couponId;

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);
			
			if (jo.isNull("couponId") == false) {
				couponId = jo.getString("couponId");
			}
		}

		@Override
		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);
			
			if (couponId != null) {
				jo.put("couponId", couponId);
			}
		}

    }

	public static class SporTotoMatchResult implements Serializable {
		public int order;

		public String uid;

		public String teams;

		public String result;

		public String score;

		public void fromJson(JSONObject jo) throws JSONException {
			
			// order is an int: when absent it stays at its current value, 0 for a new instance.
			if (jo.isNull("order") == false) {
				order = jo.getInt("order");
			}
			
			if (jo.isNull("uid") == false) {
				uid = jo.getString("uid");
			}
			
			if (jo.isNull("teams") == false) {
				teams = jo.getString("teams");
			}
			
			if (jo.isNull("result") == false) {
				result = jo.getString("result");
			}
			
			if (jo.isNull("score") == false) {
				score = jo.getString("score");
			}
		}

		public void toJson(JSONObject jo) throws JSONException {
			// order is always written, so an unset order goes out as 0.
			jo.put("order", order);
			
			if (uid != null) {
				jo.put("uid", uid);
			}
			
			if (teams != null) {
				jo.put("teams", teams);
			}
			
			if (result != null) {
				jo.put("result", result);
			}
			
			if (score != null) {
				jo.put("score", score);
			}
		}

    }

}
