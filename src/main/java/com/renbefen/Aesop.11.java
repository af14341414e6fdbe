package com.renbefen;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Aesop only groups the data classes. Each one reads itself from, and writes itself into, a
 * JSONObject that the caller supplies. Subclasses share that object with their base, so a subclass
 * key with the same name as a base key would overwrite it.
 */
public class Aesop {

	//-------------------------------------------------------------------------------------------------------------------
	// Data Classes
	//-------------------------------------------------------------------------------------------------------------------

	public static class LotteryType implements Serializable {
		public String description;
		public ArrayList<String> tickets;

		/**
		 * A key that is missing or holds JSON null leaves its field untouched. Calling fromJson on
		 * a reused instance therefore keeps the earlier values for those keys. tickets is replaced
		 * by a fresh list only when the key is present.
		 */
		public void fromJson(JSONObject obj) throws JSONException {
			if (!obj.isNull("description")) {
				this.description = obj.getString("description");
			}
			if (!obj.isNull("tickets")) {
				// The list is stored in the field before the loop runs. If reading an element
				// throws, tickets stays partly filled and the JSONException propagates.
				this.tickets = new ArrayList<String>();
				
				JSONArray ticketsArray = obj.getJSONArray("tickets");
				int ticketsArray_length = ticketsArray.length();
				
				for (int ticketsArray_i = 0; ticketsArray_i < ticketsArray_length; ticketsArray_i += 1) {
					String ticketsArray_item = ticketsArray.getString(ticketsArray_i);
					tickets.add(ticketsArray_item);
				}
			}
		}

		/**
		 * Null fields are left out instead of being written as JSON null, so a field that was
		 * absent when read stays absent when written back.
		 */
		public void toJson(JSONObject obj) throws JSONException {
			if (description != null) {
				obj.put("description", description);
			}
			if (tickets != null) {
				JSONArray tickets_array = new JSONArray();
				int tickets_array_length = tickets.size();

				for (int i = 0; i < tickets_array_length; i += 1) {
					String tickets_array_item;
					tickets_array_item = tickets.get(i);
					// The index runs from 0 to size-1 in order, so put(i, ...) fills the array
					// without gaps, just like appending.
					tickets_array.put(i, tickets_array_item);
				}
				obj.put("tickets", tickets_array);
			}
		}
	}

	public static class MpBoughtTicket implements Serializable {
		public String money;
		public String type;
		public String ticketNumber;
		public String playDate;
		public String lotteryDate;
		public String giftOwner;
		public String winningMessage;

		/**
		 * Only the present keys are copied. The fields are assigned in source order, so a failure
		 * partway leaves the earlier fields set.
		 */
		public void fromJson(JSONObject obj) throws JSONException {
			if (!obj.isNull("money")) {
				this.money = obj.getString("money");
			}
			if (!obj.isNull("type")) {
				this.type = obj.getString("type");
			}
			if (!obj.isNull("ticketNumber")) {
				this.ticketNumber = obj.getString("ticketNumber");
			}
			if (!obj.isNull("playDate")) {
				this.playDate = obj.getString("playDate");
			}
			if (!obj.isNull("lotteryDate")) {
				this.lotteryDate = obj.getString("lotteryDate");
			}
			if (!obj.isNull("giftOwner")) {
				this.giftOwner = obj.getString("giftOwner");
			}
			if (!obj.isNull("winningMessage")) {
				this.winningMessage = obj.getString("winningMessage");
			}
		}

		public void toJson(JSONObject obj) throws JSONException {
			if (money != null) {
				obj.put("money", money);
			}
			if (type != null) {
				obj.put("type", type);
			}
			if (ticketNumber != null) {
				obj.put("ticketNumber", ticketNumber);
			}
			if (playDate != null) {
				obj.put("playDate", playDate);
			}
			if (lotteryDate != null) {
				obj.put("lotteryDate", lotteryDate);
			}
			if (giftOwner != null) {
				obj.put("giftOwner", giftOwner);
			}
			if (winningMessage != null) {
				obj.put("winningMessage", winningMessage);
			}
		}
	}
	
	public static class CancelWithdrawMoneyActionRequest extends BaseBilyonerActionRequest implements Serializable {
		public String withdrawId;

		@Override
		public void fromJson(JSONObject obj) throws JSONException {
			// The base fields are read first, and the same obj carries both the base keys and
			// withdrawId.
			super.fromJson(obj);
			if (!obj.isNull("withdrawId")) {
				this.withdrawId = obj.getString("withdrawId");
			}
		}

		@Override
		public void toJson(JSONObject obj) throws JSONException {
			super.toJson(obj);
			if (withdrawId != null) {
				obj.put("withdrawId", withdrawId);
			}
		}
	}
	
	public static class GetAgreementActionResponse extends BaseActionResponse implements Serializable  {
		public String sozlesme;

		@Override
		public void fromJson(JSONObject obj) throws JSONException {
			super.fromJson(obj);
			if (!obj.isNull("sozlesme")) {
				this.sozlesme = obj.getString("sozlesme");
			}
		}

		@Override
		public void toJson(JSONObject obj) throws JSONException {
			super.toJson(obj);
			if (sozlesme != null) {
				obj.put("sozlesme", sozlesme);
			}
		}
	}
	
	public static class GetCaseCategoriesActionResponse extends BaseActionResponse implements Serializable  {
		public ArrayList<CaseCategory> caseCategories;

		@Override
		public void fromJson(JSONObject obj) throws JSONException {
			super.fromJson(obj);
			if (!obj.isNull("caseCategories")) {
				this.caseCategories = new ArrayList<CaseCategory>();
				
				JSONArray categoriesArray = obj.getJSONArray("caseCategories");
				int categoriesArray_length = categoriesArray.length();

				for (int categoriesArray_i = 0; categoriesArray_i < categoriesArray_length; categoriesArray_i += 1) {
					CaseCategory categoriesArray_item = new CaseCategory();
					// getJSONObject throws for an element that is not an object. The rest of the
					// list is then skipped, and the categories already added stay in
					// caseCategories.
					categoriesArray_item.fromJson(categoriesArray.getJSONObject(categoriesArray_i));
					caseCategories.add(categoriesArray_item);
				}
			}
		}

		@Override
		public void toJson(JSONObject obj) throws JSONException {
			super.toJson(obj);
			if (caseCategories != null) {
				JSONArray caseCategories_array = new JSONArray();
				int caseCategories_array_length = caseCategories.size();

				for (int i = 0; i < caseCategories_array_length; i += 1) {
					JSONObject caseCategories_array_item;
					caseCategories_array_item = new JSONObject();
					// Each category writes into its own fresh JSONObject. CaseCategory must
					// provide toJson(JSONObject) for this to work.
					caseCategories.get(i).toJson(caseCategories_array_item);
					caseCategories_array.put(i, caseCategories_array_item);
				}
				obj.put("caseCategories", caseCategories_array);
			}
		}
	}
	
	public static class PlaySporTotoActionRequest extends BaseBilyonerActionRequest implements Serializable {
		public String cost;
		public int columnCount;
		public int multiplier;
		public ArrayList<MatchList> matches;

		@Override
		public void fromJson(JSONObject obj) throws JSONException {
			super.fromJson(obj);
			if (!obj.isNull("cost")) {
				this.cost = obj.getString("cost");
			}
			// columnCount and multiplier are primitives. When the key is absent they keep their
			// current value, which is 0 on a new instance.
			if (!obj.isNull("columnCount")) {
				this.columnCount = obj.getInt("columnCount");
			}
			if (!obj.isNull("multiplier")) {
				this.multiplier = obj.getInt("multiplier");
			}
			if (!obj.isNull("matches")) {
				this.matches = new ArrayList<MatchList>();

				JSONArray matchesJsArray = obj.getJSONArray("matches");
				int matchesJsArray_length = matchesJsArray.length();

				for (int matchesJsArray_i = 0; matchesJsArray_i < matchesJsArray_length; matchesJsArray_i += 1) {
					MatchList dett = new MatchList();
					// Each element is parsed by MatchList.fromJson. An element that is not an
					// object throws and stops the loop.
					dett.fromJson(matchesJsArray.getJSONObject(matchesJsArray_i));
					matches.add(dett);
				}
			}
		}

		@Override
		public void toJson(JSONObject obj) throws JSONException {
			super.toJson(obj);
			if (cost != null) {
				obj.put("cost", cost);
			}
			// Primitives are always written. An unset count goes out as 0 rather than being
			// omitted, so a receiver cannot tell "absent" from "zero".
			obj.put("columnCount", columnCount);
			obj.put("multiplier", multiplier);
			if (matches != null) {
				JSONArray matches_array = new JSONArray();
				int matches_array_length = matches.size();

				for (int matches_js_object_index=0; matches_js_object_index < matches_array_length; matches_js_object_index++) {
					JSONObject matches_item_object = new JSONObject();
					matches.get(matches_js_object_index).toJson(matches_item_object);
					matches_array.put(matches_js_object_index, matches_item_object);
				}
				obj.put("matches", matches_array);
			}
		}
	}
	
	/**
	 * This carries only the base sessionId. Both overrides just delegate to the base.
	 */
	public static class GetLongTermEventsActionRequest extends BaseActionRequest implements Serializable {

		/**
		 * Parsing reads nothing beyond what the base reads.
		 */
		@Override
		public void fromJson(JSONObject obj) throws JSONException {
			super.fromJson(obj);
		}

		@Override
		public void toJson(JSONObject obj) throws JSONException {
			super.toJson(obj);
		}
	}
	
	public static class MatchStatistics implements Serializable {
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
	
	public static class BaseActionRequest implements Serializable {
		public String sessionId;

		public void fromJson(JSONObject obj) throws JSONException {
			if (!obj.isNull("sessionId")) {
				this.sessionId = obj.getString("sessionId");
			}
		}

		public void toJson(JSONObject obj) throws JSONException {
			if (sessionId != null) {
				obj.put("sessionId", sessionId);
			}
		}
	}

	public static class BaseActionResponse implements Serializable {
		/**
		 * errorCode is a primitive, so a response without an errorCode key reads as 0.
		 */
		public int errorCode;
		public String errorMessage;

		public void fromJson(JSONObject obj) throws JSONException {
			if (!obj.isNull("errorCode")) {
				this.errorCode = obj.getInt("errorCode");
			}
			if (!obj.isNull("errorMessage")) {
				this.errorMessage = obj.getString("errorMessage");
			}
		}

		public void toJson(JSONObject obj) throws JSONException {
			// errorCode is always written. Parsing a response that lacks it and writing it back
			// produces "errorCode": 0.
			obj.put("errorCode", errorCode);
			if (errorMessage != null) {
				obj.put("errorMessage", errorMessage);
			}
		}
	}
	
	public static class BaseBilyonerActionRequest extends BaseActionRequest implements Serializable {
		public String bilyonerSessionId;
		/**
		 * This holds the nested object as parsed, not as a string, and it is written back as a
		 * nested object.
		 */
		public JSONObject bilyonerCookies;

		@Override
		public void fromJson(JSONObject obj) throws JSONException {
			super.fromJson(obj);
			if (!obj.isNull("bilyonerSessionId")) {
				this.bilyonerSessionId = obj.getString("bilyonerSessionId");
			}
			if (!obj.isNull("bilyonerCookies")) {
				// getJSONObject throws if bilyonerCookies holds something other than an object.
				this.bilyonerCookies = obj.getJSONObject("bilyonerCookies");
			}
		}

		@Override
		public void toJson(JSONObject obj) throws JSONException {
			super.toJson(obj);
			if (bilyonerSessionId != null) {
				obj.put("bilyonerSessionId", bilyonerSessionId);
			}
			// This put has no null check. In org.json, put with a null value removes the key, so a
			// null bilyonerCookies produces no key and clears any key already in obj.
			obj.put("bilyonerCookies", bilyonerCookies);
		}

	}

	public static class LiveScoreEvent implements Serializable {
		public String puId;
		/**
		 * followed is a Boolean, unlike the int fields. That lets "absent" stay null and be
		 * omitted in toJson, while eventType, status and minute always hold a number.
		 */
		public Boolean followed;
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
		public ArrayList<String> scores;
		public ArrayList<LiveScoreEventEvent> goals;
		public ArrayList<LiveScoreEventEvent> cards;
		public ArrayList<LiveScoreEventEvent> substitutions;

		public void fromJson(JSONObject obj) throws JSONException {
			if (!obj.isNull("puId")) {
				this.puId = obj.getString("puId");
			}
			if (!obj.isNull("followed")) {
				this.followed = new Boolean(obj.getBoolean("followed"));
			}
			if (!obj.isNull("eventType")) {
				this.eventType = obj.getInt("eventType");
			}
			if (!obj.isNull("matchCode")) {
				this.matchCode = obj.getString("matchCode");
			}
			if (!obj.isNull("startDate")) {
				this.startDate = obj.getString("startDate");
			}
			if (!obj.isNull("homeTeamName")) {
				this.homeTeamName = obj.getString("homeTeamName");
			}
			if (!obj.isNull("awayTeamName")) {
				this.awayTeamName = obj.getString("awayTeamName");
			}
			if (!obj.isNull("currentHomeTeamScore")) {
				this.currentHomeTeamScore = obj.getString("currentHomeTeamScore");
			}
			if (!obj.isNull("currentAwayTeamScore")) {
				this.currentAwayTeamScore = obj.getString("currentAwayTeamScore");
			}
			if (!obj.isNull("status")) {
				this.status = obj.getInt("status");
			}
			if (!obj.isNull("statusDescription")) {
				this.statusDescription = obj.getString("statusDescription");
			}
			if (!obj.isNull("minute")) {
				this.minute = obj.getInt("minute");
			}
			// scores, goals, cards and substitutions are each rebuilt only when their key is
			// present, so an absent list keeps its earlier contents.
			if (!obj.isNull("scores")) {
				this.scores = new ArrayList<String>();
				
				JSONArray scoresArray = obj.getJSONArray("scores");
				int scoresArray_length = scoresArray.length();
				
				for (int scoresArray_i = 0; scoresArray_i < scoresArray_length; scoresArray_i += 1) {
					String scoresArray_item = scoresArray.getString(scoresArray_i);
					scores.add(scoresArray_item);
				}
			}
			if (!obj.isNull("goals")) {
				this.goals = new ArrayList<LiveScoreEventEvent>();

				JSONArray goalsArray = obj.getJSONArray("goals");
				int goalsArray_length = goalsArray.length();

				for (int goalsArray_i = 0; goalsArray_i < goalsArray_length; goalsArray_i += 1) {
					LiveScoreEventEvent goalsArray_item = new LiveScoreEventEvent();
					// Each entry is parsed by LiveScoreEventEvent.fromJson. An element that is not
					// an object throws and leaves that list partly filled.
					goalsArray_item.fromJson(goalsArray.getJSONObject(goalsArray_i));
					goals.add(goalsArray_item);
				}
			}
			if (!obj.isNull("cards")) {
				this.cards = new ArrayList<LiveScoreEventEvent>();

				JSONArray cardsArray = obj.getJSONArray("cards");
				int cardsArray_length = cardsArray.length();

				for (int cardsArray_i = 0; cardsArray_i < cardsArray_length; cardsArray_i += 1) {
					LiveScoreEventEvent cardsArray_item = new LiveScoreEventEvent();
					cardsArray_item.fromJson(cardsArray.getJSONObject(cardsArray_i));
					cards.add(cardsArray_item);
				}
			}
			if (!obj.isNull("substitutions")) {
				this.substitutions = new ArrayList<LiveScoreEventEvent>();

				JSONArray substitutionsArray = obj.getJSONArray("substitutions");
				int substitutionsArray_length = substitutionsArray.length();

				for (int substitutionsArray_i = 0; substitutionsArray_i < substitutionsArray_length; substitutionsArray_i += 1) {
					LiveScoreEventEvent substitutionsArray_item = new LiveScoreEventEvent();
					substitutionsArray_item.fromJson(substitutionsArray.getJSONObject(substitutionsArray_i));
					substitutions.add(substitutionsArray_item);
				}
			}
		}

		public void toJson(JSONObject obj) throws JSONException {
			if (puId != null) {
				obj.put("puId", puId);
			}
			// A null followed leaves the key out entirely rather than writing false.
			if (followed != null) {
				obj.put("followed", followed);
			}
			// eventType, status and minute are always written, as 0 when never set. The string
			// fields are only written when non-null.
			obj.put("eventType", eventType);
			if (matchCode != null) {
				obj.put("matchCode", matchCode);
			}
			if (startDate != null) {
				obj.put("startDate", startDate);
			}
			if (homeTeamName != null) {
				obj.put("homeTeamName", homeTeamName);
			}
			if (awayTeamName != null) {
				obj.put("awayTeamName", awayTeamName);
			}
			if (currentHomeTeamScore != null) {
				obj.put("currentHomeTeamScore", currentHomeTeamScore);
			}
			if (currentAwayTeamScore != null) {
				obj.put("currentAwayTeamScore", currentAwayTeamScore);
			}
			obj.put("status", status);
			if (statusDescription != null) {
				obj.put("statusDescription", statusDescription);
			}
			obj.put("minute", minute);
			if (scores != null) {
				JSONArray scores_array = new JSONArray();
				int scores_array_length = scores.size();

				for (int i = 0; i < scores_array_length; i += 1) {
					String scores_array_item;
					scores_array_item = scores.get(i);
					scores_array.put(i, scores_array_item);
				}
				obj.put("scores", scores_array);
			}
			if (goals != null) {
				JSONArray goals_array = new JSONArray();
				int goals_array_length = goals.size();

				for (int i = 0; i < goals_array_length; i += 1) {
					JSONObject goals_array_item;
					goals_array_item = new JSONObject();
					goals.get(i).toJson(goals_array_item);
					goals_array.put(i, goals_array_item);
				}
				obj.put("goals", goals_array);
			}
			if (cards != null) {
				JSONArray cards_array = new JSONArray();
				int cards_array_length = cards.size();

				for (int i = 0; i < cards_array_length; i += 1) {
					JSONObject cards_array_item;
					cards_array_item = new JSONObject();
					cards.get(i).toJson(cards_array_item);
					cards_array.put(i, cards_array_item);
				}
				obj.put("cards", cards_array);
			}
			if (substitutions != null) {
				JSONArray substitutions_array = new JSONArray();
				int substitutions_array_length = substitutions.size();

				for (int i = 0; i < substitutions_array_length; i += 1) {
					JSONObject substitutions_array_item;
					substitutions_array_item = new JSONObject();
					substitutions.get(i).toJson(substitutions_array_item);
					substitutions_array.put(i, substitutions_array_item);
				}
				obj.put("substitutions", substitutions_array);
			}
		}
	}
}
