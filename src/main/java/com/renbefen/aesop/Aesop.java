package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop {

	/**
	 * Base for request/response actions. actionName is passed as the action argument to
	 * ActionComm.post, and each subclass fixes it in its constructor.
	 */
	public static abstract class _Action {

		protected final String actionName;
		
		protected _Action(String actionName) {
			this.actionName = actionName;
		}
		
	}

	public static class AcceptAgreement extends _Action {

		/**
		 * The request object is final and created along with the action. Callers fill its fields
		 * before calling connect, and each call sends whatever state it holds at that moment.
		 */
		public final BaseBilyonerActionRequest request = new BaseBilyonerActionRequest();
		/**
		 * Stays null until a connect call gets through parsing. After that it is replaced on each
		 * successful call.
		 */
		public BaseBilyonerActionResponse response;
		
		public AcceptAgreement() {
			super("AcceptAgreement");
		}

		private String serializeRequest() throws JSONException {
			JSONObject object = new JSONObject();
			request.toJson(object);
			return object.toString();
		}

		private BaseBilyonerActionResponse deserializeResponse(String responseString) throws JSONException {
			BaseBilyonerActionResponse response = new BaseBilyonerActionResponse();
			response.fromJson(new JSONObject(responseString));
			return response;
		}

		/**
		 * The response is assigned only after parsing succeeds. If serializing or parsing throws
		 * JSONException, response keeps its previous value. The reply must be JSON object text,
		 * because an array or other text makes the JSONObject constructor throw.
		 */
		public void connect(ActionComm comm) throws JSONException {
			String requestString = serializeRequest();
			String responseString = comm.post(actionName, requestString);
			response = deserializeResponse(responseString);
		}

	}

	public static class Account implements Serializable {

		public String label;
		public String bankName;
		public String iban;
		public boolean isDefault;
		
		/**
		 * A missing key and a JSON null are both skipped, because isNull is true for either.
		 * Reusing an instance therefore keeps values from an earlier parse, and on a fresh
		 * instance isDefault stays false.
		 */
		public void fromJson(JSONObject object) throws JSONException {
			if(!object.isNull("label")) {
				label = object.getString("label");
			}
			if(!object.isNull("bankName")) {
				bankName = object.getString("bankName");
			}
			if(!object.isNull("iban")) {
				iban = object.getString("iban");
			}
			if(!object.isNull("isDefault")) {
				isDefault = object.getBoolean("isDefault");
			}
		}

		/**
		 * Null strings are left out, while isDefault is always written. Parsing this output back
		 * into a fresh Account gives the same field values.
		 */
		public void toJson(JSONObject object) throws JSONException {
			if (label != null) {
				object.put("label", label);
			}
			if (bankName != null) {
				object.put("bankName", bankName);
			}
			if (iban != null) {
				object.put("iban", iban);
			}
			object.put("isDefault", isDefault);
		}

	}

	/**
	 * The request argument is the JSON text built by toJson. The returned string is handed
	 * straight to new JSONObject, so it must be a non-null JSON object body.
	 */
	public interface ActionComm {

		public String post(String action, String request);
		
	}

	public static class BankInformation implements Serializable {

		public String name;
		public String uri;
		
		public void fromJson(JSONObject object) throws JSONException {
			if(!object.isNull("name")) {
				name = object.getString("name");
			}
			if(!object.isNull("uri")) {
				uri = object.getString("uri");
			}
		}

		public void toJson(JSONObject object) throws JSONException {
			if (name != null) {
				object.put("name", name);
			}
			if (uri != null) {
				object.put("uri", uri);
			}
		}

	}

	public static class Banner implements Serializable {

		public String linkTo;
		public String imageUrl;
		
		public void fromJson(JSONObject object) throws JSONException {
			if(!object.isNull("linkTo")) {
				linkTo = object.getString("linkTo");
			}
			if(!object.isNull("imageUrl")) {
				imageUrl = object.getString("imageUrl");
			}
		}

		public void toJson(JSONObject object) throws JSONException {
			if (linkTo != null) {
				object.put("linkTo", linkTo);
			}
			if (imageUrl != null) {
				object.put("imageUrl", imageUrl);
			}
		}

	}

	public static class BaseActionRequest implements Serializable {

		public String sessionId;

		public void fromJson(JSONObject object) throws JSONException {
			if (!object.isNull("sessionId")) {
				sessionId = object.getString("sessionId");
			}
		}

		public void toJson(JSONObject object) throws JSONException {
			if (sessionId != null) {
				object.put("sessionId", sessionId);
			}
		}

	}

	public static class BaseActionResponse implements Serializable {

		public int errorCode;
		public String errorMessage;
		public String popupMessage;

		/**
		 * errorCode stays 0 when the key is absent. A reply without errorCode therefore reads the
		 * same as one carrying 0.
		 */
		public void fromJson(JSONObject object) throws JSONException {
			if (!object.isNull("errorCode")) {
				errorCode = object.getInt("errorCode");
			}
			if (!object.isNull("errorMessage")) {
				errorMessage = object.getString("errorMessage");
			}
			if (!object.isNull("popupMessage")) {
				popupMessage = object.getString("popupMessage");
			}
		}

		public void toJson(JSONObject object) throws JSONException {
			// errorCode is always written, even when it still holds the default 0.
			object.put("errorCode", errorCode);
			if (errorMessage != null) {
				object.put("errorMessage", errorMessage);
			}
			if (popupMessage != null) {
				object.put("popupMessage", popupMessage);
			}
		}

	}

	public static class BaseBilyonerActionRequest extends BaseActionRequest implements Serializable {

		public String bilyonerSessionId;
		public JSONObject bilyonerCookies;

		/**
		 * Every level of the hierarchy reads from and writes to the same flat JSON object. Key
		 * names must stay distinct across the levels. In toJson the subclass writes after super,
		 * so a repeated key would overwrite the base value.
		 */
		public void fromJson(JSONObject object) throws JSONException {
			super.fromJson(object);
			if (!object.isNull("bilyonerSessionId")) {
				bilyonerSessionId = object.getString("bilyonerSessionId");
			}
			if (!object.isNull("bilyonerCookies")) {
				bilyonerCookies = object.getJSONObject("bilyonerCookies");
			}
		}

		public void toJson(JSONObject object) throws JSONException {
			super.toJson(object);
			if (bilyonerSessionId != null) {
				object.put("bilyonerSessionId", bilyonerSessionId);
			}
			// org.json removes the key when put is given a null value. Null cookies are therefore
			// left out, the same as the null strings, rather than sent as JSON null.
			object.put("bilyonerCookies", bilyonerCookies);
		}

	}

	public static class BaseBilyonerActionResponse extends BaseActionResponse implements Serializable {

		public String bilyonerSessionId;
		public JSONObject bilyonerCookies;

		public void fromJson(JSONObject object) throws JSONException {
			super.fromJson(object);
			if (!object.isNull("bilyonerSessionId")) {
				bilyonerSessionId = object.getString("bilyonerSessionId");
			}
			if (!object.isNull("bilyonerCookies")) {
				bilyonerCookies = object.getJSONObject("bilyonerCookies");
			}
		}

		public void toJson(JSONObject object) throws JSONException {
			super.toJson(object);
			if (bilyonerSessionId != null) {
				object.put("bilyonerSessionId", bilyonerSessionId);
			}
			// Null cookies are dropped here in the same way as in the request.
			object.put("bilyonerCookies", bilyonerCookies);
		}

	}

	public static class BaseTribunActionRequest extends BaseBilyonerActionRequest implements Serializable {

		public String token;

		public void fromJson(JSONObject object) throws JSONException {
			super.fromJson(object);
			if (!object.isNull("token")) {
				token = object.getString("token");
			}
		}

		public void toJson(JSONObject object) throws JSONException {
			super.toJson(object);
			if (token != null) {
				object.put("token", token);
			}
		}

	}

	public static class BaseTribunGetDataActionRequest extends BaseTribunActionRequest implements Serializable {

		/**
		 * offset travels as a string while count is a number. count is always written and is 0
		 * when never set.
		 */
		public String offset;
		public int count;
		
		public void fromJson(JSONObject object) throws JSONException {
			super.fromJson(object);
			if (!object.isNull("offset")) {
				offset = object.getString("offset");
			}
			if (!object.isNull("count")) {
				count = object.getInt("count");
			}
		}

		public void toJson(JSONObject object) throws JSONException {
			super.toJson(object);
			if (offset != null) {
				object.put("offset", offset);
			}
			object.put("count", count);
		}

	}

	public static class Bet implements Serializable {

		public String puId;
		public int eventType;
		public int realEventType;
		public String matchCode;
		public String homeTeamName;
		public String awayTeamName;
		public String betType;
		public String value;
		public String value2;
		public boolean banko;
		public String scoreDescription;
		public String totalScore;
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
		public int playedBetStatus;
		public Boolean isOfficialResult; //can be null
		public String leagueCode;
		public String specialEventDescription;
		public String betDescription;
		public String gameDescription;
		public boolean liveStream;
		public boolean streamStarted;
		
		public void fromJson(JSONObject object) throws JSONException {
			if(!object.isNull("puId")) {
				puId = object.getString("puId");
			}
			if(!object.isNull("eventType")) {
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
			object.put("liveStream", liveStream);
			object.put("streamStarted", streamStarted);
		}

	}

	public static class BetHandicap implements Serializable {

		public String halfHandicap;
		public String finalHandicap;
		
		public void fromJson(JSONObject object) throws JSONException {
			if(!object.isNull("halfHandicap")) {
				halfHandicap = object.getString("halfHandicap");
			}
			if(!object.isNull("finalHandicap")) {
				finalHandicap = object.getString("finalHandicap");
			}
		}

		public void toJson(JSONObject object) throws JSONException {
			if (halfHandicap != null) {
				object.put("halfHandicap", halfHandicap);
			}
			if (finalHandicap != null) {
				object.put("finalHandicap", finalHandicap);
			}
		}

	}

	public static class BetLimit implements Serializable {

		public String halfLimit;
		public String finalLimit;
		
		public void fromJson(JSONObject object) throws JSONException {
			if(!object.isNull("halfLimit")) {
				halfLimit = object.getString("halfLimit");
			}
			if(!object.isNull("finalLimit")) {
				finalLimit = object.getString("finalLimit");
			}
		}

		public void toJson(JSONObject object) throws JSONException {
			if (halfLimit != null) {
				object.put("halfLimit", halfLimit);
			}
			if (finalLimit != null) {
				object.put("finalLimit", finalLimit);
			}
		}

	}

	public static class BetLive implements Serializable {

		public String betType;
		public ArrayList<BetOption> options;
		
		public void fromJson(JSONObject object) throws JSONException {
			if(!object.isNull("betType")) {
				betType = object.getString("betType");
			}
			// A present array replaces the list with a new one, kept in array order. An empty
			// array gives an empty list, not null. Every element must be a JSON object; otherwise
			// getJSONObject throws and options is left holding the partly filled list.
			if(!object.isNull("options")) {
				options = new ArrayList<BetOption>();
				JSONArray optionsArray = object.getJSONArray("options");
				for(int f = 0; f < optionsArray.length(); f++) {
					BetOption option = new BetOption();
					option.fromJson(optionsArray.getJSONObject(f));
					options.add(option);
				}
			}
		}

		public void toJson(JSONObject object) throws JSONException {
			if (betType != null) {
				object.put("betType", betType);
			}
			// A null list leaves the key out, while an empty list writes an empty array.
			// Round-tripping therefore keeps null and empty apart.
			if (options != null) {
				JSONArray optionsArray = new JSONArray();
				for(int f = 0; f < options.size(); f++) {
			    	JSONObject arrayObject = new JSONObject();
					options.get(f).toJson(arrayObject);
					// Writing by index f keeps the list order in the array.
					optionsArray.put(f, arrayObject);
				}
				object.put("options", optionsArray);
			}
		}

	}

	public static class BetOdd implements Serializable {

		public String value;
		public String type;
		
		public void fromJson(JSONObject object) throws JSONException {
			if(!object.isNull("value")) {
				value = object.getString("value");
			}
			if(!object.isNull("type")) {
				type = object.getString("type");
			}
		}

		public void toJson(JSONObject object) throws JSONException {
			if (value != null) {
				object.put("value", value);
			}
			if (type != null) {
				object.put("type", type);
			}
		}

	}

	public static class BetOption implements Serializable {

		public boolean enabled;
		public String subCode;
		public String value;
		
		public void fromJson(JSONObject object) throws JSONException {
			if(!object.isNull("enabled")) {
				enabled = object.getBoolean("enabled");
			}
			if(!object.isNull("subCode")) {
				subCode = object.getString("subCode");
			}
			if(!object.isNull("value")) {
				value = object.getString("value");
			}
		}

		public void toJson(JSONObject object) throws JSONException {
			object.put("enabled", enabled);
			if (subCode != null) {
				object.put("subCode", subCode);
			}
			if (value != null) {
				object.put("value", value);
			}
		}

	}

	public static class BetSelection implements Serializable {

		public String puId;
		public String matchCode;
		public String betType;
		public boolean banko;
		public boolean tuyoverdi;
		public ArrayList<BetOdd> odds;
		public ArrayList<BetHandicap> handicaps;
		public ArrayList<BetLimit> limits;
		
		public void fromJson(JSONObject object) throws JSONException {
			if(!object.isNull("puId")) {
				puId = object.getString("puId");
			}
			if(!object.isNull("matchCode")) {
				matchCode = object.getString("matchCode");
			}
			if(!object.isNull("betType")) {
				betType = object.getString("betType");
			}
			if(!object.isNull("banko")) {
				banko = object.getBoolean("banko");
			}
			if(!object.isNull("tuyoverdi")) {
				tuyoverdi = object.getBoolean("tuyoverdi");
			}
			// The odds, handicaps and limits lists follow the same rules as BetLive.options. They
			// are read in this order, so a bad element in odds throws before handicaps and limits
			// are touched, and those keep their earlier values.
			if(!object.isNull("odds")) {
				odds = new ArrayList<BetOdd>();
				JSONArray oddsArray = object.getJSONArray("odds");
				for(int f = 0; f < oddsArray.length(); f++) {
					BetOdd odd = new BetOdd();
					odd.fromJson(oddsArray.getJSONObject(f));
					odds.add(odd);
				}
			}
			if(!object.isNull("handicaps")) {
				handicaps = new ArrayList<BetHandicap>();
				JSONArray handicapsArray = object.getJSONArray("handicaps");
				for(int f = 0; f < handicapsArray.length(); f++) {
					BetHandicap handicap = new BetHandicap();
					handicap.fromJson(handicapsArray.getJSONObject(f));
					handicaps.add(handicap);
				}
			}
			if(!object.isNull("limits")) {
				limits = new ArrayList<BetLimit>();
				JSONArray limitsArray = object.getJSONArray("limits");
				for(int f = 0; f < limitsArray.length(); f++) {
					BetLimit limit = new BetLimit();
					limit.fromJson(limitsArray.getJSONObject(f));
					limits.add(limit);
				}
			}
		}

		public void toJson(JSONObject object) throws JSONException {
			if (puId != null) {
				object.put("puId", puId);
			}
			if (matchCode != null) {
				object.put("matchCode", matchCode);
			}
			if (betType != null) {
				object.put("betType", betType);
			}
			object.put("banko", banko);
			object.put("tuyoverdi", tuyoverdi);
			if (odds != null) {
				JSONArray oddsArray = new JSONArray();
				for(int f = 0; f < odds.size(); f++) {
			    	JSONObject arrayObject = new JSONObject();
					odds.get(f).toJson(arrayObject);
					oddsArray.put(f, arrayObject);
				}
				object.put("odds", oddsArray);
			}
			if (handicaps != null) {
				JSONArray handicapsArray = new JSONArray();
				for(int f = 0; f < handicaps.size(); f++) {
			    	JSONObject arrayObject = new JSONObject();
					handicaps.get(f).toJson(arrayObject);
					handicapsArray.put(f, arrayObject);
				}
				object.put("handicaps", handicapsArray);
			}
			if (limits != null) {
				JSONArray limitsArray = new JSONArray();
				for(int f = 0; f < limits.size(); f++) {
			    	JSONObject arrayObject = new JSONObject();
					limits.get(f).toJson(arrayObject);
					limitsArray.put(f, arrayObject);
				}
				object.put("limits", limitsArray);
			}
		}

	}

	public static class BetSelectionLongTerm extends BetSelection implements Serializable {

		public String betCode;
		
		/**
		 * betCode is read only after every BetSelection field, including the three lists, has
		 * parsed without throwing.
		 */
		public void fromJson(JSONObject object) throws JSONException {
			super.fromJson(object);
			if (!object.isNull("betCode")) {
				betCode = object.getString("betCode");
			}
		}

		public void toJson(JSONObject object) throws JSONException {
			super.toJson(object);
			if (betCode != null) {
				object.put("betCode", betCode);
			}
		}

	}

}
