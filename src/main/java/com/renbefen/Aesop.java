/*
 * Lets a caller run a named remote action: create a wrapper, fill its request, call connect with
 * an ActionComm, then read the typed response field. connect turns the request into JSON text,
 * passes that text and the action name to post, and parses the reply into a new response object.
 * Requests extend BaseActionRequest, which carries sessionId, or BaseBilyonerActionRequest, which
 * adds a second session id and a cookie object. Responses extend BaseActionResponse (errorCode,
 * errorMessage) or BaseBilyonerActionResponse, which adds the same pair. Each override calls super
 * first, so base keys are handled before the subclass's own, and nested value types and lists
 * recurse through the same two methods.
 */
package com.renbefen;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request and response types for the Aesop actions, along with the action wrappers
 * that serialize a request, post it through an {@link ActionComm} and parse the response.
 *
 * Holds the nested request and response types and the action wrappers that pair them. Every
 * wrapper follows the same pattern: a fixed action name, one request instance created up front,
 * and a response filled in by connect.
 *
 * Holds the request, response and value types exchanged as JSON. Each type copies its fields to
 * and from a caller-supplied JSONObject through fromJson and toJson.
 *
 * Holds the JSON wire types. Each reads itself with fromJson and writes itself into a JSONObject
 * the caller supplies with toJson.
 *
 * Aesop only holds nested message types. Each type pairs fromJson, which fills its fields from a
 * JSONObject, with toJson, which writes the same keys into an object the caller supplies. The keys
 * match the field names.
 *
 * Each nested class pairs fromJson and toJson over the same key names. Renaming a key means
 * changing both methods together, or round trips silently drop the value.
 *
 * Each nested type reads itself from a JSONObject in place with fromJson and adds its keys to a
 * caller-supplied JSONObject with toJson. Neither method returns a new object.
 *
 * Container for the request and response shapes. Each class reads itself from a caller-supplied
 * JSONObject and writes itself into one.
 *
 * Aesop only groups the data classes. Each one reads itself from, and writes itself into, a
 * JSONObject that the caller supplies. Subclasses share that object with their base, so a subclass
 * key with the same name as a base key would overwrite it.
 *
 * Container for the request and response message types. Each type pairs fromJson and toJson over
 * the same key names, so a key renamed in one method must be renamed in the other or the value is
 * lost on a round trip.
 */
public class Aesop {

	/**
	 * Transport behind every wrapper's connect. The returned string goes straight into new
	 * JSONObject(...), so an implementation must return the text of a JSON object. Anything else,
	 * such as an array or a non-JSON error page, makes connect throw JSONException.
	 */
	public interface ActionComm {

		/**
		 * Receives the wrapper's fixed action name and the serialized request body. It is declared
		 * to throw Exception, and every connect rethrows whatever it throws without wrapping. If
		 * it fails, the wrapper's response field is not assigned.
		 */
		String post(String action, String request) throws Exception;

	}

	/**
	 * Common base of all wrappers. It holds only the action name that connect passes as the first
	 * argument to post. Each subclass sets that name in its no-argument constructor, and the final
	 * field keeps it fixed for the life of the wrapper.
	 */
	public static class _Action {
		protected final String actionName;
		
		public _Action(String act) {
			actionName = act;
		}
	}

	/**
	 * Adds no keys of its own. The body is {} when sessionId is null and {"sessionId":"..."}
	 * otherwise.
	 */
	public static class GetSporTotoResultsActionRequest extends BaseActionRequest implements Serializable {

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);
		}

		@Override
		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);
		}

	}

	/**
	 * Response for GetSporTotoResults. It adds one nested WeekResult to errorCode and
	 * errorMessage.
	 */
	public static class GetSporTotoResultsActionResponse extends BaseActionResponse implements Serializable {

		public WeekResult previous;

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);
			// previous stays null when the key is missing or JSON null. When the key is present
			// but is not an object, getJSONObject throws JSONException and the whole reply fails
			// to parse.
			if (!jo.isNull("previous")) {
				previous = new WeekResult();
				previous.fromJson(jo.getJSONObject("previous"));
			}
		}

		@Override
		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);
			if (previous != null) {
				// The nested type's toJson only adds keys to an object it is given. A fresh
				// JSONObject is therefore built first and then attached under previous.
				JSONObject temp_previous = new JSONObject();
				previous.toJson(temp_previous);
				jo.put("previous", temp_previous);
			}
		}

	}

	/**
	 * Sends only the inherited keys: sessionId, plus bilyonerSessionId when set and
	 * bilyonerCookies when non-null.
	 */
	public static class GetBalanceActionRequest extends BaseBilyonerActionRequest implements Serializable {

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);
		}

		@Override
		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);
		}

	}

	/**
	 * Adds nothing beyond the Bilyoner request keys. It differs from GetBalanceActionRequest only
	 * in its type, which the GetBalanceInfo wrapper uses.
	 */
	public static class GetBalanceInfoActionRequest extends BaseBilyonerActionRequest implements Serializable {

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);
		}

		@Override
		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);
		}

	}

	/**
	 * Both amounts stay the server's strings. Nothing here parses them or checks them against each
	 * other, and each is null when its key is absent.
	 */
	public static class GetBalanceInfoActionResponse extends BaseBilyonerActionResponse implements Serializable {

		public String unWithdrawableAmount;

		public String withdrawableAmount;

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);
			// Keys are read in a different order from the field declarations. This has no effect,
			// because each key is looked up by name on its own.
			if (!jo.isNull("withdrawableAmount")) {
				withdrawableAmount = jo.getString("withdrawableAmount");
			}
			if (!jo.isNull("unWithdrawableAmount")) {
				unWithdrawableAmount = jo.getString("unWithdrawableAmount");
			}
		}

		@Override
		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);
			if (withdrawableAmount != null) {
				jo.put("withdrawableAmount", withdrawableAmount);
			}
			if (unWithdrawableAmount != null) {
				jo.put("unWithdrawableAmount", unWithdrawableAmount);
			}
		}

	}

	/**
	 * Like the results request, it carries nothing beyond sessionId.
	 */
	public static class GetSporTotoEventsActionRequest extends BaseActionRequest implements Serializable {

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);
		}

		@Override
		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);
		}

	}

	/**
	 * current is a new Week only when the reply holds a non-null object under that key. Otherwise
	 * it stays null, so callers must check it before reading current.matches.
	 */
	public static class GetSporTotoEventsActionResponse extends BaseActionResponse implements Serializable {

		public Week current;

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);
			if (!jo.isNull("current")) {
				current = new Week();
				current.fromJson(jo.getJSONObject("current"));
			}
		}

		@Override
		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);
			// A null current writes no key at all, rather than a JSON null.
			if (current != null) {
				JSONObject temp_current = new JSONObject();
				current.toJson(temp_current);
				jo.put("current", temp_current);
			}
		}

	}

	/**
	 * Adds two optional strings to the inherited errorCode, errorMessage, bilyonerSessionId and
	 * bilyonerCookies. Each string keeps the value it had when its key is absent; on a new object
	 * that value is null.
	 */
	public static class GetBalanceActionResponse extends BaseBilyonerActionResponse implements Serializable {

		public String bakiye;

		public String bilyonPara;

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);
			if (!jo.isNull("bakiye")) {
				bakiye = jo.getString("bakiye");
			}
			if (!jo.isNull("bilyonPara")) {
				bilyonPara = jo.getString("bilyonPara");
			}
		}

		@Override
		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);
			if (bakiye != null) {
				jo.put("bakiye", bakiye);
			}
			if (bilyonPara != null) {
				jo.put("bilyonPara", bilyonPara);
			}
		}

	}

	/**
	 * Ties the action name GetBalanceInfo to its request and response types. request is created
	 * with the wrapper and is never replaced, so callers set its fields in place before connect.
	 * response is null until the first connect succeeds.
	 */
	public static class GetBalanceInfo extends _Action {

		public final GetBalanceInfoActionRequest request = new GetBalanceInfoActionRequest();

		public GetBalanceInfoActionResponse response;
		
		public GetBalanceInfo()
		{
			super("GetBalanceInfo");
		}

		/**
		 * Serializes into a new JSONObject on each call, so no key from an earlier call carries
		 * over. Only non-null strings and the base keys that are always written appear in the
		 * body.
		 */
		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		/**
		 * Parses into a new response object and does not reuse the old one. A key missing from
		 * this reply therefore reads as null or zero, never as the previous reply's value. new
		 * JSONObject throws JSONException if the text is not a JSON object.
		 */
		private GetBalanceInfoActionResponse deserializeResponse(String temp)
				throws JSONException {
			GetBalanceInfoActionResponse aesop_obj = new GetBalanceInfoActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		/**
		 * Runs in a fixed order: serialize, post, parse. response is assigned only after parsing
		 * succeeds. If post or the parse throws, the field keeps the last successful result, or
		 * null on a new wrapper.
		 */
		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * Same cycle under the name GetSporTotoResults. The request has nothing to set but sessionId,
	 * and the parsed response exposes previous as a WeekResult, or null.
	 */
	public static class GetSporTotoResults extends _Action {

		public final GetSporTotoResultsActionRequest request = new GetSporTotoResultsActionRequest();

		public GetSporTotoResultsActionResponse response;
		
		public GetSporTotoResults()
		{
			super("GetSporTotoResults");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private GetSporTotoResultsActionResponse deserializeResponse(String temp)
				throws JSONException {
			GetSporTotoResultsActionResponse aesop_obj = new GetSporTotoResultsActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		/**
		 * The request is serialized anew on each call, so changing request fields between calls
		 * changes what the next post sends.
		 */
		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * After connect, response.current holds the Week parsed from the reply, or null when the reply
	 * lacks that key. The request needs only sessionId.
	 */
	public static class GetSporTotoEvents extends _Action {

		public final GetSporTotoEventsActionRequest request = new GetSporTotoEventsActionRequest();

		public GetSporTotoEventsActionResponse response;
		
		public GetSporTotoEvents()
		{
			super("GetSporTotoEvents");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private GetSporTotoEventsActionResponse deserializeResponse(String temp)
				throws JSONException {
			GetSporTotoEventsActionResponse aesop_obj = new GetSporTotoEventsActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * Set the Bilyoner session fields on request before connect. The response carries two balance
	 * strings besides the shared error and session fields.
	 */
	public static class GetBalance extends _Action {

		public final GetBalanceActionRequest request = new GetBalanceActionRequest();

		public GetBalanceActionResponse response;
		
		public GetBalance()
		{
			super("GetBalance");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private GetBalanceActionResponse deserializeResponse(String temp)
				throws JSONException {
			GetBalanceActionResponse aesop_obj = new GetBalanceActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		/**
		 * A failed call leaves response as it was, so after an exception a caller may still see
		 * the result of an earlier successful call.
		 */
		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * Set request.puid before connect. When puid is null, toJson leaves the key out and the body
	 * carries at most sessionId.
	 */
	public static class UnfollowMatch extends _Action {

		public final UnfollowMatchActionRequest request = new UnfollowMatchActionRequest();

		public UnfollowMatchActionResponse response;
		
		public UnfollowMatch()
		{
			super("UnfollowMatch");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private UnfollowMatchActionResponse deserializeResponse(String temp)
				throws JSONException {
			UnfollowMatchActionResponse aesop_obj = new UnfollowMatchActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * Set couponId and type on request. The response carries the coupon's totals and a list of Bet
	 * entries.
	 */
	public static class GetCouponDetails extends _Action {

		public final GetCouponDetailsActionRequest request = new GetCouponDetailsActionRequest();

		public GetCouponDetailsActionResponse response;
		
		public GetCouponDetails()
		{
			super("GetCouponDetails");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private GetCouponDetailsActionResponse deserializeResponse(String temp)
				throws JSONException {
			GetCouponDetailsActionResponse aesop_obj = new GetCouponDetailsActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		/**
		 * Parsing builds the nested Bet list in reply order. One malformed bet makes the whole
		 * parse throw, and response then keeps its earlier value.
		 */
		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * Sends pushId together with sessionId. The response type adds nothing, so errorCode and
	 * errorMessage are the whole result.
	 */
	public static class SavePushId extends _Action {

		public final SavePushIdActionRequest request = new SavePushIdActionRequest();

		public SavePushIdActionResponse response;
		
		public SavePushId()
		{
			super("SavePushId");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private SavePushIdActionResponse deserializeResponse(String temp)
				throws JSONException {
			SavePushIdActionResponse aesop_obj = new SavePushIdActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * The request carries only sessionId. The response splits groups into football and basketball
	 * lists and adds a plain string list, puIds.
	 */
	public static class GetFollowedLiveScores extends _Action {

		public final GetFollowedLiveScoresActionRequest request = new GetFollowedLiveScoresActionRequest();

		public GetFollowedLiveScoresActionResponse response;
		
		public GetFollowedLiveScores()
		{
			super("GetFollowedLiveScores");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private GetFollowedLiveScoresActionResponse deserializeResponse(String temp)
				throws JSONException {
			GetFollowedLiveScoresActionResponse aesop_obj = new GetFollowedLiveScoresActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * request.amount is a string and is sent unchanged. The response returns a withdrawId whose
	 * key name matches the field of CancelWithdrawMoneyActionRequest.
	 */
	public static class WithdrawMoney extends _Action {

		public final WithdrawMoneyActionRequest request = new WithdrawMoneyActionRequest();

		public WithdrawMoneyActionResponse response;
		
		public WithdrawMoney()
		{
			super("WithdrawMoney");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private WithdrawMoneyActionResponse deserializeResponse(String temp)
				throws JSONException {
			WithdrawMoneyActionResponse aesop_obj = new WithdrawMoneyActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * Set request.cbsId. The response gives multiplier, columnCount, amount and one
	 * SporTotoMatchDetail per match entry.
	 */
	public static class GetSporTotoCouponDetails extends _Action {

		public final GetSporTotoCouponDetailsActionRequest request = new GetSporTotoCouponDetailsActionRequest();

		public GetSporTotoCouponDetailsActionResponse response;
		
		public GetSporTotoCouponDetails()
		{
			super("GetSporTotoCouponDetails");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private GetSporTotoCouponDetailsActionResponse deserializeResponse(String temp)
				throws JSONException {
			GetSporTotoCouponDetailsActionResponse aesop_obj = new GetSporTotoCouponDetailsActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * The request declares no fields, but as a Bilyoner request it still sends bilyonerSessionId
	 * and bilyonerCookies when they are set.
	 */
	public static class Logout extends _Action {

		public final LogoutActionRequest request = new LogoutActionRequest();

		public LogoutActionResponse response;
		
		public Logout()
		{
			super("Logout");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private LogoutActionResponse deserializeResponse(String temp)
				throws JSONException {
			LogoutActionResponse aesop_obj = new LogoutActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * The name sent to post is the constructor's string, MpGetTickets. The request and response
	 * types are named without that prefix, so the type name cannot be used to work out the action
	 * name.
	 */
	public static class MpGetTickets extends _Action {

		public final GetTicketsActionRequest request = new GetTicketsActionRequest();

		public GetTicketsActionResponse response;
		
		public MpGetTickets()
		{
			super("MpGetTickets");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private GetTicketsActionResponse deserializeResponse(String temp)
				throws JSONException {
			GetTicketsActionResponse aesop_obj = new GetTicketsActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * response.sozlesme is null when the reply omits that key. The request has nothing but
	 * sessionId.
	 */
	public static class GetAgreement extends _Action {

		public final GetAgreementActionRequest request = new GetAgreementActionRequest();

		public GetAgreementActionResponse response;
		
		public GetAgreement()
		{
			super("GetAgreement");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private GetAgreementActionResponse deserializeResponse(String temp)
				throws JSONException {
			GetAgreementActionResponse aesop_obj = new GetAgreementActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * Its response is the widest here: five per-sport Events objects, topBets, predefinedCoupons
	 * and a flat events list, each null when missing.
	 */
	public static class GetIddaaEvents extends _Action {

		public final GetIddaaEventsActionRequest request = new GetIddaaEventsActionRequest();

		public GetIddaaEventsActionResponse response;
		
		public GetIddaaEvents()
		{
			super("GetIddaaEvents");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private GetIddaaEventsActionResponse deserializeResponse(String temp)
				throws JSONException {
			GetIddaaEventsActionResponse aesop_obj = new GetIddaaEventsActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * Set request.puId, with a capital I, before connect; this key differs from puid in the follow
	 * and unfollow requests. response.liveScoreEvent is null when the reply lacks it.
	 */
	public static class GetLiveScoreOfMatch extends _Action {

		public final GetLiveScoreOfMatchActionRequest request = new GetLiveScoreOfMatchActionRequest();

		public GetLiveScoreOfMatchActionResponse response;
		
		public GetLiveScoreOfMatch()
		{
			super("GetLiveScoreOfMatch");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private GetLiveScoreOfMatchActionResponse deserializeResponse(String temp)
				throws JSONException {
			GetLiveScoreOfMatchActionResponse aesop_obj = new GetLiveScoreOfMatchActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * request.onlyActive is a primitive boolean, so it is always sent, as false unless set.
	 * response.draws lists Draw entries.
	 */
	public static class MpGetActiveDraw extends _Action {

		public final GetActiveDrawActionRequest request = new GetActiveDrawActionRequest();

		public GetActiveDrawActionResponse response;
		
		public MpGetActiveDraw()
		{
			super("MpGetActiveDraw");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private GetActiveDrawActionResponse deserializeResponse(String temp)
				throws JSONException {
			GetActiveDrawActionResponse aesop_obj = new GetActiveDrawActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * The response pairs a list of EventLive entries with isPlayable and timeLeft. isPlayable
	 * reads as false when the reply omits it.
	 */
	public static class GetIddaaEventsLive extends _Action {

		public final GetIddaaEventsLiveActionRequest request = new GetIddaaEventsLiveActionRequest();

		public GetIddaaEventsLiveActionResponse response;
		
		public GetIddaaEventsLive()
		{
			super("GetIddaaEventsLive");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private GetIddaaEventsLiveActionResponse deserializeResponse(String temp)
				throws JSONException {
			GetIddaaEventsLiveActionResponse aesop_obj = new GetIddaaEventsLiveActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * The request carries cost, columnCount, multiplier and a list of MatchList. The two ints are
	 * always sent, as 0 when unset.
	 */
	public static class PlaySporToto extends _Action {

		public final PlaySporTotoActionRequest request = new PlaySporTotoActionRequest();

		public PlaySporTotoActionResponse response;
		
		public PlaySporToto()
		{
			super("PlaySporToto");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private PlaySporTotoActionResponse deserializeResponse(String temp)
				throws JSONException {
			PlaySporTotoActionResponse aesop_obj = new PlaySporTotoActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * Set request.couponId. The response reports successMessage and two balance strings, each null
	 * when absent.
	 */
	public static class CancelIddaaCoupon extends _Action {

		public final CancelIddaaCouponActionRequest request = new CancelIddaaCouponActionRequest();

		public CancelIddaaCouponActionResponse response;
		
		public CancelIddaaCoupon()
		{
			super("CancelIddaaCoupon");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private CancelIddaaCouponActionResponse deserializeResponse(String temp)
				throws JSONException {
			CancelIddaaCouponActionResponse aesop_obj = new CancelIddaaCouponActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * The request extends BaseActionRequest directly, so no Bilyoner session keys are sent. The
	 * response gives resultMessage.
	 */
	public static class CreateCase extends _Action {

		public final CreateCaseActionRequest request = new CreateCaseActionRequest();

		public CreateCaseActionResponse response;
		
		public CreateCase()
		{
			super("CreateCase");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private CreateCaseActionResponse deserializeResponse(String temp)
				throws JSONException {
			CreateCaseActionResponse aesop_obj = new CreateCaseActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

    
    /**
     * Its explicit constructor and overrides only delegate to the base, so the body holds just the
     * inherited Bilyoner keys.
     */
    public static class GetSporTotoCouponsActionRequest extends BaseBilyonerActionRequest implements Serializable {
        
        public GetSporTotoCouponsActionRequest() {
            super();

        }
        
        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);

        }
        
        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);

        }
        
    }

    
    /**
     * Carries only the inherited Bilyoner keys. The ListTransfers wrapper pairs it with a response
     * holding a list of Transfer.
     */
    public static class ListTransfersActionRequest extends BaseBilyonerActionRequest implements Serializable {
        
        public ListTransfersActionRequest() {
            super();

        }
        
        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);

        }
        
        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);

        }
        
    }

    
    /**
     * Extends the plain base, so only sessionId is sent.
     */
    public static class GetAllLiveScoresActionRequest extends BaseActionRequest implements Serializable {
        
        public GetAllLiveScoresActionRequest() {
            super();

        }
        
        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);

        }
        
        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);

        }
        
    }

    
    /**
     * Both credentials are plain strings, copied into the body when non-null. A null username or
     * password leaves that key out instead of sending JSON null.
     */
    public static class LoginActionRequest extends BaseActionRequest implements Serializable {
        public String username;
        public String password;
        
        public LoginActionRequest() {
            super();

        }
        
        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("username")) {
                this.username = jo.getString("username");
            }
            if (!jo.isNull("password")) {
                this.password = jo.getString("password");
            }

        }
        
        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            // The null checks make an unset field and an absent key the same on the wire. The body
            // can never carry an explicit null for either credential.
            if (this.username != null) {
                jo.put("username", this.username);
            }
            if (this.password != null) {
                jo.put("password", this.password);
            }

        }
        
    }

    
    /**
     * Adds resultMessage to the base error fields. It stays null when the reply has no such key.
     */
    public static class ForgotPasswordActionResponse extends BaseActionResponse implements Serializable {
        public String resultMessage;
        
        public ForgotPasswordActionResponse() {
            super();

        }
        
        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("resultMessage")) {
                this.resultMessage = jo.getString("resultMessage");
            }

        }
        
        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.resultMessage != null) {
                jo.put("resultMessage", this.resultMessage);
            }

        }
        
    }

    
    /**
     * Adds one optional string, successMessage. errorCode still reads as 0 when the reply omits
     * it, through the base class.
     */
    public static class SaveSettingsActionResponse extends BaseActionResponse implements Serializable {
        public String successMessage;
        
        public SaveSettingsActionResponse() {
            super();

        }
        
        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("successMessage")) {
                this.successMessage = jo.getString("successMessage");
            }

        }
        
        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.successMessage != null) {
                jo.put("successMessage", this.successMessage);
            }

        }
        
    }

    
    /**
     * A Bilyoner request with one optional drawId string, sent only when set.
     */
    public static class GetTicketHistoryActionRequest extends BaseBilyonerActionRequest implements Serializable {
        public String drawId;
        
        public GetTicketHistoryActionRequest() {
            super();

        }
        
        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("drawId")) {
                this.drawId = jo.getString("drawId");
            }

        }
        
        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.drawId != null) {
                jo.put("drawId", this.drawId);
            }

        }
        
    }

	
	/**
	 * Sends withdrawId only when it is non-null, alongside the inherited session and cookie keys.
	 */
	public static class CancelWithdrawMoneyActionRequest extends BaseBilyonerActionRequest implements Serializable {
		public String withdrawId;

		@Override
		public void fromJson(JSONObject obj) throws JSONException {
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

    /**
     * The two optional strings are independent. A reply may carry either, both or neither, and
     * each missing one stays null.
     */
    public static class CancelWithdrawMoneyActionResponse extends BaseBilyonerActionResponse implements Serializable {
        public String successMessage; // optional
        public String bakiye; // optional

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("successMessage")) {
                successMessage = jo.getString("successMessage");
            }

            if (!jo.isNull("bakiye")) {
                bakiye = jo.getString("bakiye");
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (successMessage != null) {
                jo.put("successMessage", successMessage);
            }

            if (bakiye != null) {
                jo.put("bakiye", bakiye);
            }
        }
    }

    
    /**
     * Nothing to set beyond sessionId.
     */
    public static class GetCaseCategoriesActionRequest extends BaseActionRequest implements Serializable {
        
        public GetCaseCategoriesActionRequest() {
            super();

        }
        
        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);

        }
        
        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);

        }
        
    }

    
    /**
     * Unlike the earlier wrappers, request is assigned in the constructor after super fixes the
     * name. The result is the same: a final request that exists before connect can be called.
     */
    public static class Login extends _Action {
        public LoginActionResponse response;
        
        public final LoginActionRequest request;
        
        public Login() {
            super("Login");
            this.request = new LoginActionRequest();
        }
        
        private String serializeRequest() throws JSONException {
            JSONObject jo = new JSONObject();
            this.request.toJson(jo);
            return jo.toString();
        }
        
        /**
         * The local is a new response each call, so fields absent from this reply are never mixed
         * with values from an earlier one.
         */
        private LoginActionResponse deserializeResponse(String json) throws JSONException {
            final LoginActionResponse temp = new LoginActionResponse();
            final JSONObject jo = new JSONObject(json);
            temp.fromJson(jo);
            return temp;
        }
        
        /**
         * Same serialize, post, parse order. this.response changes only when every step succeeds.
         */
        public void connect(ActionComm actionComm) throws Exception {
            String req = serializeRequest();
            String res = actionComm.post(this.actionName, req);
            this.response = deserializeResponse(res);
        }
        
    }

    
    /**
     * Each of the five request strings is optional, and only those set reach the body.
     */
    public static class ForgotPassword extends _Action {
        public ForgotPasswordActionResponse response;
        
        public final ForgotPasswordActionRequest request;
        
        public ForgotPassword() {
            super("ForgotPassword");
            this.request = new ForgotPasswordActionRequest();
        }
        
        private String serializeRequest() throws JSONException {
            JSONObject jo = new JSONObject();
            this.request.toJson(jo);
            return jo.toString();
        }
        
        private ForgotPasswordActionResponse deserializeResponse(String json) throws JSONException {
            final ForgotPasswordActionResponse temp = new ForgotPasswordActionResponse();
            final JSONObject jo = new JSONObject(json);
            temp.fromJson(jo);
            return temp;
        }
        
        public void connect(ActionComm actionComm) throws Exception {
            String req = serializeRequest();
            String res = actionComm.post(this.actionName, req);
            this.response = deserializeResponse(res);
        }
        
    }

    
    /**
     * All five request flags are primitives and are written unconditionally. A flag the caller
     * never set goes out as false, not as absent.
     */
    public static class SaveSettings extends _Action {
        public SaveSettingsActionResponse response;
        
        public final SaveSettingsActionRequest request;
        
        public SaveSettings() {
            super("SaveSettings");
            this.request = new SaveSettingsActionRequest();
        }
        
        private String serializeRequest() throws JSONException {
            JSONObject jo = new JSONObject();
            this.request.toJson(jo);
            return jo.toString();
        }
        
        private SaveSettingsActionResponse deserializeResponse(String json) throws JSONException {
            final SaveSettingsActionResponse temp = new SaveSettingsActionResponse();
            final JSONObject jo = new JSONObject(json);
            temp.fromJson(jo);
            return temp;
        }
        
        public void connect(ActionComm actionComm) throws Exception {
            String req = serializeRequest();
            String res = actionComm.post(this.actionName, req);
            this.response = deserializeResponse(res);
        }
        
    }

    
    /**
     * Action name MpGetTicketHistory, with GetTicketHistory types. The request is a Bilyoner
     * request, so it sends the second session id and cookies when they are set.
     */
    public static class MpGetTicketHistory extends _Action {
        public GetTicketHistoryActionResponse response;
        
        public final GetTicketHistoryActionRequest request;
        
        public MpGetTicketHistory() {
            super("MpGetTicketHistory");
            this.request = new GetTicketHistoryActionRequest();
        }
        
        private String serializeRequest() throws JSONException {
            JSONObject jo = new JSONObject();
            this.request.toJson(jo);
            return jo.toString();
        }
        
        private GetTicketHistoryActionResponse deserializeResponse(String json) throws JSONException {
            final GetTicketHistoryActionResponse temp = new GetTicketHistoryActionResponse();
            final JSONObject jo = new JSONObject(json);
            temp.fromJson(jo);
            return temp;
        }
        
        public void connect(ActionComm actionComm) throws Exception {
            String req = serializeRequest();
            String res = actionComm.post(this.actionName, req);
            this.response = deserializeResponse(res);
        }
        
    }

    
    /**
     * Set request.withdrawId before connect. The response carries successMessage and one balance
     * string.
     */
    public static class CancelWithdrawMoney extends _Action {
        public CancelWithdrawMoneyActionResponse response;
        
        public final CancelWithdrawMoneyActionRequest request;
        
        public CancelWithdrawMoney() {
            super("CancelWithdrawMoney");
            this.request = new CancelWithdrawMoneyActionRequest();
        }
        
        private String serializeRequest() throws JSONException {
            JSONObject jo = new JSONObject();
            this.request.toJson(jo);
            return jo.toString();
        }
        
        private CancelWithdrawMoneyActionResponse deserializeResponse(String json) throws JSONException {
            final CancelWithdrawMoneyActionResponse temp = new CancelWithdrawMoneyActionResponse();
            final JSONObject jo = new JSONObject(json);
            temp.fromJson(jo);
            return temp;
        }
        
        public void connect(ActionComm actionComm) throws Exception {
            String req = serializeRequest();
            String res = actionComm.post(this.actionName, req);
            this.response = deserializeResponse(res);
        }
        
    }

    
    /**
     * The request has only sessionId. response.draws is null when the reply lacks the key and an
     * empty list when the key holds [].
     */
    public static class MpGetDraws extends _Action {
        public GetDrawsActionResponse response;
        
        public final GetDrawsActionRequest request;
        
        public MpGetDraws() {
            super("MpGetDraws");
            this.request = new GetDrawsActionRequest();
        }
        
        private String serializeRequest() throws JSONException {
            JSONObject jo = new JSONObject();
            this.request.toJson(jo);
            return jo.toString();
        }
        
        private GetDrawsActionResponse deserializeResponse(String json) throws JSONException {
            final GetDrawsActionResponse temp = new GetDrawsActionResponse();
            final JSONObject jo = new JSONObject(json);
            temp.fromJson(jo);
            return temp;
        }
        
        public void connect(ActionComm actionComm) throws Exception {
            String req = serializeRequest();
            String res = actionComm.post(this.actionName, req);
            this.response = deserializeResponse(res);
        }
        
    }

    
    /**
     * The response sorts coupons into open, won and lost lists of Coupon. Each list is null when
     * its key is missing.
     */
    public static class GetSporTotoCoupons extends _Action {
        public GetSporTotoCouponsActionResponse response;
        
        public final GetSporTotoCouponsActionRequest request;
        
        public GetSporTotoCoupons() {
            super("GetSporTotoCoupons");
            this.request = new GetSporTotoCouponsActionRequest();
        }
        
        private String serializeRequest() throws JSONException {
            JSONObject jo = new JSONObject();
            this.request.toJson(jo);
            return jo.toString();
        }
        
        private GetSporTotoCouponsActionResponse deserializeResponse(String json) throws JSONException {
            final GetSporTotoCouponsActionResponse temp = new GetSporTotoCouponsActionResponse();
            final JSONObject jo = new JSONObject(json);
            temp.fromJson(jo);
            return temp;
        }
        
        public void connect(ActionComm actionComm) throws Exception {
            String req = serializeRequest();
            String res = actionComm.post(this.actionName, req);
            this.response = deserializeResponse(res);
        }
        
    }

    
    /**
     * The response holds football and basketball groups plus a separate list of LiveScoreEvent.
     */
    public static class GetAllLiveScores extends _Action {
        public GetAllLiveScoresActionResponse response;
        
        public final GetAllLiveScoresActionRequest request;
        
        public GetAllLiveScores() {
            super("GetAllLiveScores");
            this.request = new GetAllLiveScoresActionRequest();
        }
        
        private String serializeRequest() throws JSONException {
            JSONObject jo = new JSONObject();
            this.request.toJson(jo);
            return jo.toString();
        }
        
        private GetAllLiveScoresActionResponse deserializeResponse(String json) throws JSONException {
            final GetAllLiveScoresActionResponse temp = new GetAllLiveScoresActionResponse();
            final JSONObject jo = new JSONObject(json);
            temp.fromJson(jo);
            return temp;
        }
        
        public void connect(ActionComm actionComm) throws Exception {
            String req = serializeRequest();
            String res = actionComm.post(this.actionName, req);
            this.response = deserializeResponse(res);
        }
        
    }

    
    /**
     * The response holds a tree of CaseCategory built by recursive parsing.
     */
    public static class GetCaseCategories extends _Action {
        public GetCaseCategoriesActionResponse response;
        
        public final GetCaseCategoriesActionRequest request;
        
        public GetCaseCategories() {
            super("GetCaseCategories");
            this.request = new GetCaseCategoriesActionRequest();
        }
        
        private String serializeRequest() throws JSONException {
            JSONObject jo = new JSONObject();
            this.request.toJson(jo);
            return jo.toString();
        }
        
        private GetCaseCategoriesActionResponse deserializeResponse(String json) throws JSONException {
            final GetCaseCategoriesActionResponse temp = new GetCaseCategoriesActionResponse();
            final JSONObject jo = new JSONObject(json);
            temp.fromJson(jo);
            return temp;
        }
        
        public void connect(ActionComm actionComm) throws Exception {
            String req = serializeRequest();
            String res = actionComm.post(this.actionName, req);
            this.response = deserializeResponse(res);
        }
        
    }

    
    /**
     * The response's transfers list holds Transfer entries in reply order.
     */
    public static class ListTransfers extends _Action {
        public ListTransfersActionResponse response;
        
        public final ListTransfersActionRequest request;
        
        public ListTransfers() {
            super("ListTransfers");
            this.request = new ListTransfersActionRequest();
        }
        
        private String serializeRequest() throws JSONException {
            JSONObject jo = new JSONObject();
            this.request.toJson(jo);
            return jo.toString();
        }
        
        private ListTransfersActionResponse deserializeResponse(String json) throws JSONException {
            final ListTransfersActionResponse temp = new ListTransfersActionResponse();
            final JSONObject jo = new JSONObject(json);
            temp.fromJson(jo);
            return temp;
        }
        
        public void connect(ActionComm actionComm) throws Exception {
            String req = serializeRequest();
            String res = actionComm.post(this.actionName, req);
            this.response = deserializeResponse(res);
        }
        
    }

    
    /**
     * The response's officialResultsList holds OfficialResults, each with its own list of
     * OfficialResultMatch.
     */
    public static class GetOfficialResults extends _Action {
        public GetOfficialResultsActionResponse response;
        
        public final GetOfficialResultsActionRequest request;
        
        public GetOfficialResults() {
            super("GetOfficialResults");
            this.request = new GetOfficialResultsActionRequest();
        }
        
        private String serializeRequest() throws JSONException {
            JSONObject jo = new JSONObject();
            this.request.toJson(jo);
            return jo.toString();
        }
        
        private GetOfficialResultsActionResponse deserializeResponse(String json) throws JSONException {
            final GetOfficialResultsActionResponse temp = new GetOfficialResultsActionResponse();
            final JSONObject jo = new JSONObject(json);
            temp.fromJson(jo);
            return temp;
        }
        
        public void connect(ActionComm actionComm) throws Exception {
            String req = serializeRequest();
            String res = actionComm.post(this.actionName, req);
            this.response = deserializeResponse(res);
        }
        
    }

    
    /**
     * The response's five flags are primitives, so a reply missing any of them reads that flag as
     * false.
     */
    public static class GetSettings extends _Action {
        public GetSettingsActionResponse response;
        
        public final GetSettingsActionRequest request;
        
        public GetSettings() {
            super("GetSettings");
            this.request = new GetSettingsActionRequest();
        }
        
        private String serializeRequest() throws JSONException {
            JSONObject jo = new JSONObject();
            this.request.toJson(jo);
            return jo.toString();
        }
        
        private GetSettingsActionResponse deserializeResponse(String json) throws JSONException {
            final GetSettingsActionResponse temp = new GetSettingsActionResponse();
            final JSONObject jo = new JSONObject(json);
            temp.fromJson(jo);
            return temp;
        }
        
        public void connect(ActionComm actionComm) throws Exception {
            String req = serializeRequest();
            String res = actionComm.post(this.actionName, req);
            this.response = deserializeResponse(res);
        }
        
    }

    
    /**
     * Its request extends BaseActionRequest, so unlike MpGetTicketHistory it sends no Bilyoner
     * session keys, only sessionId and drawId.
     */
    public static class MpGetDrawResults extends _Action {
        public GetDrawResultsActionResponse response;
        
        public final GetDrawResultsActionRequest request;
        
        public MpGetDrawResults() {
            super("MpGetDrawResults");
            this.request = new GetDrawResultsActionRequest();
        }
        
        private String serializeRequest() throws JSONException {
            JSONObject jo = new JSONObject();
            this.request.toJson(jo);
            return jo.toString();
        }
        
        private GetDrawResultsActionResponse deserializeResponse(String json) throws JSONException {
            final GetDrawResultsActionResponse temp = new GetDrawResultsActionResponse();
            final JSONObject jo = new JSONObject(json);
            temp.fromJson(jo);
            return temp;
        }
        
        public void connect(ActionComm actionComm) throws Exception {
            String req = serializeRequest();
            String res = actionComm.post(this.actionName, req);
            this.response = deserializeResponse(res);
        }
        
    }

    
    /**
     * The request has no fields of its own. The response's three lists hold PlayedCoupon, unlike
     * GetSporTotoCoupons, which uses Coupon.
     */
    public static class GetCoupons extends _Action {
        public GetCouponsActionResponse response;
        
        public final GetCouponsActionRequest request;
        
        public GetCoupons() {
            super("GetCoupons");
            this.request = new GetCouponsActionRequest();
        }
        
        private String serializeRequest() throws JSONException {
            JSONObject jo = new JSONObject();
            this.request.toJson(jo);
            return jo.toString();
        }
        
        private GetCouponsActionResponse deserializeResponse(String json) throws JSONException {
            final GetCouponsActionResponse temp = new GetCouponsActionResponse();
            final JSONObject jo = new JSONObject(json);
            temp.fromJson(jo);
            return temp;
        }
        
        public void connect(ActionComm actionComm) throws Exception {
            String req = serializeRequest();
            String res = actionComm.post(this.actionName, req);
            this.response = deserializeResponse(res);
        }
        
    }

    
    /**
     * Set request.puid. The response type adds nothing to the base error fields.
     */
    public static class FollowMatch extends _Action {
        public FollowMatchActionResponse response;
        
        public final FollowMatchActionRequest request;
        
        public FollowMatch() {
            super("FollowMatch");
            this.request = new FollowMatchActionRequest();
        }
        
        private String serializeRequest() throws JSONException {
            JSONObject jo = new JSONObject();
            this.request.toJson(jo);
            return jo.toString();
        }
        
        private FollowMatchActionResponse deserializeResponse(String json) throws JSONException {
            final FollowMatchActionResponse temp = new FollowMatchActionResponse();
            final JSONObject jo = new JSONObject(json);
            temp.fromJson(jo);
            return temp;
        }
        
        public void connect(ActionComm actionComm) throws Exception {
            String req = serializeRequest();
            String res = actionComm.post(this.actionName, req);
            this.response = deserializeResponse(res);
        }
        
    }

    
    /**
     * request.isSerial is always sent, drawId and ids only when non-null. The response returns
     * description and two balance strings.
     */
    public static class MpBuyTickets extends _Action {
        public BuyTicketsActionResponse response;
        
        public final BuyTicketsActionRequest request;
        
        public MpBuyTickets() {
            super("MpBuyTickets");
            this.request = new BuyTicketsActionRequest();
        }
        
        private String serializeRequest() throws JSONException {
            JSONObject jo = new JSONObject();
            this.request.toJson(jo);
            return jo.toString();
        }
        
        private BuyTicketsActionResponse deserializeResponse(String json) throws JSONException {
            final BuyTicketsActionResponse temp = new BuyTicketsActionResponse();
            final JSONObject jo = new JSONObject(json);
            temp.fromJson(jo);
            return temp;
        }
        
        public void connect(ActionComm actionComm) throws Exception {
            String req = serializeRequest();
            String res = actionComm.post(this.actionName, req);
            this.response = deserializeResponse(res);
        }
        
    }

    
    /**
     * Set request.iban. The response type extends a class whose fields are declared elsewhere.
     */
    public static class SetBankAccount extends _Action {
        public SetBankAccountActionResponse response;
        
        public final SetBankAccountActionRequest request;
        
        public SetBankAccount() {
            super("SetBankAccount");
            this.request = new SetBankAccountActionRequest();
        }
        
        private String serializeRequest() throws JSONException {
            JSONObject jo = new JSONObject();
            this.request.toJson(jo);
            return jo.toString();
        }
        
        private SetBankAccountActionResponse deserializeResponse(String json) throws JSONException {
            final SetBankAccountActionResponse temp = new SetBankAccountActionResponse();
            final JSONObject jo = new JSONObject(json);
            temp.fromJson(jo);
            return temp;
        }
        
        public void connect(ActionComm actionComm) throws Exception {
            String req = serializeRequest();
            String res = actionComm.post(this.actionName, req);
            this.response = deserializeResponse(res);
        }
        
    }

    
    /**
     * The request's six personal-data strings are each optional. The response returns
     * successMessage.
     */
    public static class RegisterAction extends _Action {
        public RegisterActionResponse response;
        
        public final RegisterActionRequest request;
        
        public RegisterAction() {
            super("RegisterAction");
            this.request = new RegisterActionRequest();
        }
        
        private String serializeRequest() throws JSONException {
            JSONObject jo = new JSONObject();
            this.request.toJson(jo);
            return jo.toString();
        }
        
        private RegisterActionResponse deserializeResponse(String json) throws JSONException {
            final RegisterActionResponse temp = new RegisterActionResponse();
            final JSONObject jo = new JSONObject(json);
            temp.fromJson(jo);
            return temp;
        }
        
        public void connect(ActionComm actionComm) throws Exception {
            String req = serializeRequest();
            String res = actionComm.post(this.actionName, req);
            this.response = deserializeResponse(res);
        }
        
    }

    
    /**
     * The request has only sessionId. The response nests lists of LongTermEventList, then
     * LongTermEvent, then SpecialEvent, then LongTermBet.
     */
    public static class GetLongTermEvents extends _Action {
        public GetLongTermEventsActionResponse response;
        
        public final GetLongTermEventsActionRequest request;
        
        public GetLongTermEvents() {
            super("GetLongTermEvents");
            this.request = new GetLongTermEventsActionRequest();
        }
        
        private String serializeRequest() throws JSONException {
            JSONObject jo = new JSONObject();
            this.request.toJson(jo);
            return jo.toString();
        }
        
        private GetLongTermEventsActionResponse deserializeResponse(String json) throws JSONException {
            final GetLongTermEventsActionResponse temp = new GetLongTermEventsActionResponse();
            final JSONObject jo = new JSONObject(json);
            temp.fromJson(jo);
            return temp;
        }
        
        public void connect(ActionComm actionComm) throws Exception {
            String req = serializeRequest();
            String res = actionComm.post(this.actionName, req);
            this.response = deserializeResponse(res);
        }
        
    }

    
    /**
     * The request holds LongTermBetSelection entries plus misli and system. misli is always
     * written.
     */
    public static class PlayLongTermIddaa extends _Action {
        public PlayLongTermIddaaActionResponse response;
        
        public final PlayLongTermIddaaActionRequest request;
        
        public PlayLongTermIddaa() {
            super("PlayLongTermIddaa");
            this.request = new PlayLongTermIddaaActionRequest();
        }
        
        private String serializeRequest() throws JSONException {
            JSONObject jo = new JSONObject();
            this.request.toJson(jo);
            return jo.toString();
        }
        
        private PlayLongTermIddaaActionResponse deserializeResponse(String json) throws JSONException {
            final PlayLongTermIddaaActionResponse temp = new PlayLongTermIddaaActionResponse();
            final JSONObject jo = new JSONObject(json);
            temp.fromJson(jo);
            return temp;
        }
        
        public void connect(ActionComm actionComm) throws Exception {
            String req = serializeRequest();
            String res = actionComm.post(this.actionName, req);
            this.response = deserializeResponse(res);
        }
        
    }

    
    /**
     * The request is a single live bet: matchCode, betType, option, betRate, misli and bilyonPuan.
     * The last two are always written.
     */
    public static class PlayIddaaLive extends _Action {
        public PlayIddaaLiveActionResponse response;
        
        public final PlayIddaaLiveActionRequest request;
        
        public PlayIddaaLive() {
            super("PlayIddaaLive");
            this.request = new PlayIddaaLiveActionRequest();
        }
        
        private String serializeRequest() throws JSONException {
            JSONObject jo = new JSONObject();
            this.request.toJson(jo);
            return jo.toString();
        }
        
        private PlayIddaaLiveActionResponse deserializeResponse(String json) throws JSONException {
            final PlayIddaaLiveActionResponse temp = new PlayIddaaLiveActionResponse();
            final JSONObject jo = new JSONObject(json);
            temp.fromJson(jo);
            return temp;
        }
        
        public void connect(ActionComm actionComm) throws Exception {
            String req = serializeRequest();
            String res = actionComm.post(this.actionName, req);
            this.response = deserializeResponse(res);
        }
        
    }

	
	/**
	 * Adds a second session id and a raw cookie object on top of sessionId. The cookie object is
	 * not mapped to fields, so it holds whatever keys the reply or caller put in it.
	 */
	public static class BaseBilyonerActionRequest extends BaseActionRequest implements Serializable {
		public String bilyonerSessionId;
		public JSONObject bilyonerCookies;

		@Override
		public void fromJson(JSONObject obj) throws JSONException {
			super.fromJson(obj);
			if (!obj.isNull("bilyonerSessionId")) {
				this.bilyonerSessionId = obj.getString("bilyonerSessionId");
			}
			if (!obj.isNull("bilyonerCookies")) {
				// getJSONObject throws JSONException if the value is present but is not an object,
				// for example a string.
				this.bilyonerCookies = obj.getJSONObject("bilyonerCookies");
			}
		}

		@Override
		public void toJson(JSONObject obj) throws JSONException {
			super.toJson(obj);
			if (bilyonerSessionId != null) {
				obj.put("bilyonerSessionId", bilyonerSessionId);
			}
			// No null check is needed here. org.json's put removes the key when the value is null,
			// so a null cookie object leaves bilyonerCookies out of the body.
			obj.put("bilyonerCookies", bilyonerCookies);
		}

	}


    /**
     * Root of every request type. sessionId is its only key. A null value is left out, so an empty
     * request serializes to {}.
     */
    public static class BaseActionRequest implements Serializable {
        public String sessionId;

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("sessionId")) {
                this.sessionId = jo.getString("sessionId");
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            if (this.sessionId != null) {
                jo.put("sessionId", this.sessionId);
            }
        }
    }

	/**
	 * Base for responses that also carry the second session id and cookie object. It mirrors
	 * BaseBilyonerActionRequest key for key, so a caller can move the two values from a response
	 * into the next request.
	 */
	public static class BaseBilyonerActionResponse extends BaseActionResponse implements Serializable {
		public String bilyonerSessionId;

		public JSONObject bilyonerCookies;

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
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
			
			// As in the request base, putting null removes the key instead of writing JSON null.
			jo.put("bilyonerCookies", bilyonerCookies);
		}

    }

    /**
     * Each of the three lists is created only when its key holds a non-null value. An empty JSON
     * array therefore gives an empty list, which differs from the null left when the key is
     * missing.
     */
    public static class GetCouponsActionResponse extends BaseBilyonerActionResponse implements Serializable {

        public ArrayList<PlayedCoupon> openCoupons;
        public ArrayList<PlayedCoupon> wonCoupons;
        public ArrayList<PlayedCoupon> lostCoupons;

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("openCoupons")) {
                this.openCoupons = new ArrayList<>();
                JSONArray openCoupons_array = jo.getJSONArray("openCoupons");
                // getJSONObject(i) throws if any element is not an object, so one bad entry fails
                // the whole parse.
                for (int i = 0; i < openCoupons_array.length(); i++) {
                    PlayedCoupon openCoupons_item = new PlayedCoupon();
                    openCoupons_item.fromJson(openCoupons_array.getJSONObject(i));
                    this.openCoupons.add(openCoupons_item);
                }
            }
            if (!jo.isNull("wonCoupons")) {
                this.wonCoupons = new ArrayList<>();
                JSONArray wonCoupons_array = jo.getJSONArray("wonCoupons");
                for (int i = 0; i < wonCoupons_array.length(); i++) {
                    PlayedCoupon wonCoupons_item = new PlayedCoupon();
                    wonCoupons_item.fromJson(wonCoupons_array.getJSONObject(i));
                    this.wonCoupons.add(wonCoupons_item);
                }
            }
            if (!jo.isNull("lostCoupons")) {
                this.lostCoupons = new ArrayList<>();
                JSONArray lostCoupons_array = jo.getJSONArray("lostCoupons");
                for (int i = 0; i < lostCoupons_array.length(); i++) {
                    PlayedCoupon lostCoupons_item = new PlayedCoupon();
                    lostCoupons_item.fromJson(lostCoupons_array.getJSONObject(i));
                    this.lostCoupons.add(lostCoupons_item);
                }
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.openCoupons != null) {
                JSONArray openCoupons_array = new JSONArray();
                for (int i = 0; i < this.openCoupons.size(); i++) {
                    JSONObject openCoupons_item = new JSONObject();
                    this.openCoupons.get(i).toJson(openCoupons_item);
                    // put(i, item) with i counting up from 0 keeps the JSON order the same as the
                    // list order.
                    openCoupons_array.put(i, openCoupons_item);
                }
                jo.put("openCoupons", openCoupons_array);
            }
            if (this.wonCoupons != null) {
                JSONArray wonCoupons_array = new JSONArray();
                for (int i = 0; i < this.wonCoupons.size(); i++) {
                    JSONObject wonCoupons_item = new JSONObject();
                    this.wonCoupons.get(i).toJson(wonCoupons_item);
                    wonCoupons_array.put(i, wonCoupons_item);
                }
                jo.put("wonCoupons", wonCoupons_array);
            }
            if (this.lostCoupons != null) {
                JSONArray lostCoupons_array = new JSONArray();
                for (int i = 0; i < this.lostCoupons.size(); i++) {
                    JSONObject lostCoupons_item = new JSONObject();
                    this.lostCoupons.get(i).toJson(lostCoupons_item);
                    lostCoupons_array.put(i, lostCoupons_item);
                }
                jo.put("lostCoupons", lostCoupons_array);
            }
        }
    }

    /**
     * Two optional strings after the inherited fields. It is the response for
     * CancelSporTotoCoupon.
     */
    public static class CancelSporTotoCouponActionResponse extends BaseBilyonerActionResponse implements Serializable {

        public String successMessage;
        public String bakiye;

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("successMessage")) this.successMessage = jo.getString("successMessage");
            if (!jo.isNull("bakiye")) this.bakiye = jo.getString("bakiye");
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.successMessage != null) jo.put("successMessage", this.successMessage);
            if (this.bakiye != null) jo.put("bakiye", this.bakiye);
        }
    }

    /**
     * Only sessionId is sent.
     */
    public static class GetFollowedLiveScoresActionRequest extends BaseActionRequest implements Serializable {

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
        }
    }

    /**
     * One live bet market: a betType string and the options offered under it. options is null when
     * absent and empty when the reply sends [].
     */
    public static class BetLive implements Serializable {

        public ArrayList<BetOption> options;
        public String betType;

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("betType")) this.betType = jo.getString("betType");
            if (!jo.isNull("options")) {
                this.options = new ArrayList<>();
                JSONArray options_array = jo.getJSONArray("options");
                for (int i = 0; i < options_array.length(); i++) {
                    BetOption options_item = new BetOption();
                    options_item.fromJson(options_array.getJSONObject(i));
                    this.options.add(options_item);
                }
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            if (this.betType != null) jo.put("betType", this.betType);
            if (this.options != null) {
                JSONArray options_array = new JSONArray();
                for (int i = 0; i < this.options.size(); i++) {
                    JSONObject options_item = new JSONObject();
                    this.options.get(i).toJson(options_item);
                    options_array.put(i, options_item);
                }
                jo.put("options", options_array);
            }
        }
    }

    /**
     * Both couponId and type are optional strings, sent only when set.
     */
    public static class GetCouponDetailsActionRequest extends BaseBilyonerActionRequest implements Serializable {

        public String couponId;
        public String type;

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("couponId")) this.couponId = jo.getString("couponId");
            if (!jo.isNull("type")) this.type = jo.getString("type");
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.couponId != null) jo.put("couponId", this.couponId);
            if (this.type != null) jo.put("type", this.type);
        }
    }

    /**
     * Two optional strings for selecting tickets. Neither value is checked here.
     */
    public static class GetTicketsActionRequest extends BaseBilyonerActionRequest implements Serializable {

        public String ticketSelectType;
        public String specialNumber;

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("ticketSelectType")) this.ticketSelectType = jo.getString("ticketSelectType");
            if (!jo.isNull("specialNumber")) this.specialNumber = jo.getString("specialNumber");
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.ticketSelectType != null) jo.put("ticketSelectType", this.ticketSelectType);
            if (this.specialNumber != null) jo.put("specialNumber", this.specialNumber);
        }
    }

    /**
     * Both minute and team are ints. Absent keys leave them at 0 and toJson always writes them, so
     * {} read in and written back becomes {"minute":0,"team":0}.
     */
    public static class LiveScoreEventEvent implements Serializable {

        public int minute;
        public int team;
        public String player;
        public String playerIn;
        public String playerOut;
        public String type;

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("minute")) this.minute = jo.getInt("minute");
            if (!jo.isNull("team")) this.team = jo.getInt("team");
            if (!jo.isNull("player")) this.player = jo.getString("player");
            if (!jo.isNull("playerIn")) this.playerIn = jo.getString("playerIn");
            if (!jo.isNull("playerOut")) this.playerOut = jo.getString("playerOut");
            if (!jo.isNull("type")) this.type = jo.getString("type");
        }

        public void toJson(JSONObject jo) throws JSONException {
            jo.put("minute", this.minute);
            jo.put("team", this.team);
            if (this.player != null) jo.put("player", this.player);
            if (this.playerIn != null) jo.put("playerIn", this.playerIn);
            if (this.playerOut != null) jo.put("playerOut", this.playerOut);
            if (this.type != null) jo.put("type", this.type);
        }
    }

    /**
     * Three optional strings after the inherited Bilyoner response fields.
     */
    public static class BuyTicketsActionResponse extends BaseBilyonerActionResponse implements Serializable {

        public String description;
        public String bakiye;
        public String bilyonPara;

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("description")) this.description = jo.getString("description");
            if (!jo.isNull("bakiye")) this.bakiye = jo.getString("bakiye");
            if (!jo.isNull("bilyonPara")) this.bilyonPara = jo.getString("bilyonPara");
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.description != null) jo.put("description", this.description);
            if (this.bakiye != null) jo.put("bakiye", this.bakiye);
            if (this.bilyonPara != null) jo.put("bilyonPara", this.bilyonPara);
        }
    }

    /**
     * enabled is a primitive, so it reads as false when the key is missing and is always written.
     * subCode and value are written only when non-null.
     */
    public static class BetOption implements Serializable {

        public boolean enabled;
        public String subCode;
        public String value;

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("enabled")) this.enabled = jo.getBoolean("enabled");
            if (!jo.isNull("subCode")) this.subCode = jo.getString("subCode");
            if (!jo.isNull("value")) this.value = jo.getString("value");
        }

        public void toJson(JSONObject jo) throws JSONException {
            jo.put("enabled", this.enabled);
            if (this.subCode != null) jo.put("subCode", this.subCode);
            if (this.value != null) jo.put("value", this.value);
        }
    }

    /**
     * cancelable reads as false when absent and is always written. A round trip therefore adds
     * "cancelable":false to input that lacked it.
     */
    public static class PlayedCoupon implements Serializable {

        public String cbsId;
        public String playDate;
        public boolean cancelable;

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("cbsId")) this.cbsId = jo.getString("cbsId");
            if (!jo.isNull("playDate")) this.playDate = jo.getString("playDate");
            if (!jo.isNull("cancelable")) this.cancelable = jo.getBoolean("cancelable");
        }

        public void toJson(JSONObject jo) throws JSONException {
            if (this.cbsId != null) jo.put("cbsId", this.cbsId);
            if (this.playDate != null) jo.put("playDate", this.playDate);
            jo.put("cancelable", this.cancelable);
        }
    }

    /**
     * subCategories holds CaseCategory again, so both methods recurse once per level. For example,
     * {"name":"A","subCategories":[{"name":"B"}]} gives A with one child B, and B's subCategories
     * is null.
     */
    public static class CaseCategory implements Serializable {

        public String categoryId;
        public String name;
        public ArrayList<CaseCategory> subCategories;

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("categoryId")) this.categoryId = jo.getString("categoryId");
            if (!jo.isNull("name")) this.name = jo.getString("name");
            if (!jo.isNull("subCategories")) {
                this.subCategories = new ArrayList<>();
                JSONArray subCategories_array = jo.getJSONArray("subCategories");
                for (int i = 0; i < subCategories_array.length(); i++) {
                    CaseCategory subCategories_item = new CaseCategory();
                    subCategories_item.fromJson(subCategories_array.getJSONObject(i));
                    this.subCategories.add(subCategories_item);
                }
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            if (this.categoryId != null) jo.put("categoryId", this.categoryId);
            if (this.name != null) jo.put("name", this.name);
            if (this.subCategories != null) {
                JSONArray subCategories_array = new JSONArray();
                for (int i = 0; i < this.subCategories.size(); i++) {
                    JSONObject subCategories_item = new JSONObject();
                    // Each child is written into its own new JSONObject before being placed at
                    // index i, which rebuilds the same tree shape.
                    this.subCategories.get(i).toJson(subCategories_item);
                    subCategories_array.put(i, subCategories_item);
                }
                jo.put("subCategories", subCategories_array);
            }
        }
    }



	/**
	 * Holds the same three keys as MatchComment. Event uses this type, and
	 * GetMatchStatisticsActionResponse uses MatchComment.
	 */
	public static class Comment implements Serializable {

		public String writerName;
		public String comment;
		public String betType;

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
     * Four optional strings. fromJson reads them in a different order from the fields, which
     * changes nothing.
     */
    public static class MpTicket implements Serializable {
        public String couponId;
        public String money;
        public String ticketNumber;
        public String type;

        public void fromJson(JSONObject obj) throws JSONException {
            if (!obj.isNull("money")) {
                this.money = obj.getString("money");
            }
            if (!obj.isNull("type")) {
                this.type = obj.getString("type");
            }
            if (!obj.isNull("couponId")) {
                this.couponId = obj.getString("couponId");
            }
            if (!obj.isNull("ticketNumber")) {
                this.ticketNumber = obj.getString("ticketNumber");
            }
        }

        public void toJson(JSONObject obj) throws JSONException {
            if (this.money != null) {
                obj.put("money", this.money);
            }
            if (this.type != null) {
                obj.put("type", this.type);
            }
            if (this.couponId != null) {
                obj.put("couponId", this.couponId);
            }
            if (this.ticketNumber != null) {
                obj.put("ticketNumber", this.ticketNumber);
            }
        }
    }

    /**
     * permil is an int: 0 when absent and always written. puId and betType are written only when
     * set.
     */
    public static class TopBet implements Serializable {
        public String betType;
        public int permil;
        public String puId;

        public void fromJson(JSONObject obj) throws JSONException {
            if (!obj.isNull("puId")) {
                this.puId = obj.getString("puId");
            }
            if (!obj.isNull("betType")) {
                this.betType = obj.getString("betType");
            }
            if (!obj.isNull("permil")) {
                this.permil = obj.getInt("permil");
            }
        }

        public void toJson(JSONObject obj) throws JSONException {
            if (this.puId != null) {
                obj.put("puId", this.puId);
            }
            if (this.betType != null) {
                obj.put("betType", this.betType);
            }
            obj.put("permil", this.permil);
        }
    }

	/**
	 * Root of every response. errorCode is a primitive: a reply without it reads as 0, and toJson
	 * always writes it, so a missing code cannot be told apart from an explicit 0.
	 */
	public static class BaseActionResponse implements Serializable {
		public int errorCode;

		public String errorMessage;

		public void fromJson(JSONObject jo) throws JSONException {
			
			// The == false form is equal to a negated isNull. A key that is missing and a key set
			// to JSON null both leave the field untouched.
			if (jo.isNull("errorCode") == false) {
				errorCode = jo.getInt("errorCode");
			}
			
			if (jo.isNull("errorMessage") == false) {
				errorMessage = jo.getString("errorMessage");
			}
		}

		public void toJson(JSONObject jo) throws JSONException {
			jo.put("errorCode", errorCode);
			
			if (errorMessage != null) {
				jo.put("errorMessage", errorMessage);
			}
		}

    }

    /**
     * Five sports each get their own Events object, and the three lists follow. Every part is
     * independent and stays null when its key is missing.
     */
    public static class GetIddaaEventsActionResponse extends BaseActionResponse implements Serializable {
        public Events basketball;
        public Events duello;
        public ArrayList<Event> events;
        public Events football;
        public Events handball;
        public ArrayList<PredefinedCouponParent> predefinedCoupons;
        public ArrayList<TopBet> topBets;
        public Events volleyball;

        public void fromJson(JSONObject obj) throws JSONException {
            super.fromJson(obj);
            if (!obj.isNull("football")) {
                this.football = new Events();
                this.football.fromJson(obj.getJSONObject("football"));
            }
            if (!obj.isNull("basketball")) {
                this.basketball = new Events();
                this.basketball.fromJson(obj.getJSONObject("basketball"));
            }
            if (!obj.isNull("volleyball")) {
                this.volleyball = new Events();
                this.volleyball.fromJson(obj.getJSONObject("volleyball"));
            }
            if (!obj.isNull("handball")) {
                this.handball = new Events();
                this.handball.fromJson(obj.getJSONObject("handball"));
            }
            if (!obj.isNull("duello")) {
                this.duello = new Events();
                this.duello.fromJson(obj.getJSONObject("duello"));
            }
            if (!obj.isNull("topBets")) {
                this.topBets = new ArrayList();
                JSONArray array = obj.getJSONArray("topBets");
                // Each TopBet is parsed from element i in turn. A non-object element throws, and
                // the partly built list is thrown away with the response.
                for (int i = 0; i < array.length(); i++) {
                    TopBet element = new TopBet();
                    element.fromJson(array.getJSONObject(i));
                    this.topBets.add(element);
                }
            }
            if (!obj.isNull("predefinedCoupons")) {
                this.predefinedCoupons = new ArrayList();
                JSONArray array = obj.getJSONArray("predefinedCoupons");
                for (int i = 0; i < array.length(); i++) {
                    PredefinedCouponParent element = new PredefinedCouponParent();
                    element.fromJson(array.getJSONObject(i));
                    this.predefinedCoupons.add(element);
                }
            }
            if (!obj.isNull("events")) {
                this.events = new ArrayList();
                JSONArray array = obj.getJSONArray("events");
                for (int i = 0; i < array.length(); i++) {
                    Event element = new Event();
                    element.fromJson(array.getJSONObject(i));
                    this.events.add(element);
                }
            }
        }

        public void toJson(JSONObject obj) throws JSONException {
            super.toJson(obj);
            if (this.football != null) {
                JSONObject value = new JSONObject();
                this.football.toJson(value);
                obj.put("football", value);
            }
            if (this.basketball != null) {
                JSONObject value = new JSONObject();
                this.basketball.toJson(value);
                obj.put("basketball", value);
            }
            if (this.volleyball != null) {
                JSONObject value = new JSONObject();
                this.volleyball.toJson(value);
                obj.put("volleyball", value);
            }
            if (this.handball != null) {
                JSONObject value = new JSONObject();
                this.handball.toJson(value);
                obj.put("handball", value);
            }
            if (this.duello != null) {
                JSONObject value = new JSONObject();
                this.duello.toJson(value);
                obj.put("duello", value);
            }
            if (this.topBets != null) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < this.topBets.size(); i++) {
                    JSONObject element = new JSONObject();
                    this.topBets.get(i).toJson(element);
                    array.put(i, element);
                }
                obj.put("topBets", array);
            }
            if (this.predefinedCoupons != null) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < this.predefinedCoupons.size(); i++) {
                    JSONObject element = new JSONObject();
                    this.predefinedCoupons.get(i).toJson(element);
                    array.put(i, element);
                }
                obj.put("predefinedCoupons", array);
            }
            if (this.events != null) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < this.events.size(); i++) {
                    JSONObject element = new JSONObject();
                    this.events.get(i).toJson(element);
                    array.put(i, element);
                }
                obj.put("events", array);
            }
        }
    }

    /**
     * Describes the client device. The two ints, size and apiLevel, are always written and default
     * to 0, while each string is written only when set.
     */
    public static class HelloServerActionRequest extends BaseActionRequest implements Serializable {
        public int apiLevel;
        public String appVersion;
        public String celciusId;
        public String clientId;
        public String deviceModel;
        public String deviceType;
        public String density;
        public int size;
        public String systemVersion;

        public void fromJson(JSONObject obj) throws JSONException {
            super.fromJson(obj);
            if (!obj.isNull("clientId")) {
                this.clientId = obj.getString("clientId");
            }
            if (!obj.isNull("celciusId")) {
                this.celciusId = obj.getString("celciusId");
            }
            if (!obj.isNull("deviceType")) {
                this.deviceType = obj.getString("deviceType");
            }
            if (!obj.isNull("appVersion")) {
                this.appVersion = obj.getString("appVersion");
            }
            if (!obj.isNull("deviceModel")) {
                this.deviceModel = obj.getString("deviceModel");
            }
            if (!obj.isNull("systemVersion")) {
                this.systemVersion = obj.getString("systemVersion");
            }
            if (!obj.isNull("size")) {
                this.size = obj.getInt("size");
            }
            if (!obj.isNull("density")) {
                this.density = obj.getString("density");
            }
            if (!obj.isNull("apiLevel")) {
                this.apiLevel = obj.getInt("apiLevel");
            }
        }

        public void toJson(JSONObject obj) throws JSONException {
            super.toJson(obj);
            if (this.clientId != null) {
                obj.put("clientId", this.clientId);
            }
            if (this.celciusId != null) {
                obj.put("celciusId", this.celciusId);
            }
            if (this.deviceType != null) {
                obj.put("deviceType", this.deviceType);
            }
            if (this.appVersion != null) {
                obj.put("appVersion", this.appVersion);
            }
            if (this.deviceModel != null) {
                obj.put("deviceModel", this.deviceModel);
            }
            if (this.systemVersion != null) {
                obj.put("systemVersion", this.systemVersion);
            }
            // size is written even when the caller never set it, so the body always carries it, as
            // 0 by default.
            obj.put("size", this.size);
            if (this.density != null) {
                obj.put("density", this.density);
            }
            obj.put("apiLevel", this.apiLevel);
        }
    }

    /**
     * Adds successMessage to the base error fields.
     */
    public static class RegisterActionResponse extends BaseActionResponse implements Serializable {
        public String successMessage;

        public void fromJson(JSONObject obj) throws JSONException {
            super.fromJson(obj);
            if (!obj.isNull("successMessage")) {
                this.successMessage = obj.getString("successMessage");
            }
        }

        public void toJson(JSONObject obj) throws JSONException {
            super.toJson(obj);
            if (this.successMessage != null) {
                obj.put("successMessage", this.successMessage);
            }
        }
    }

    /**
     * Adds resultMessage to the base error fields.
     */
    public static class CreateCaseActionResponse extends BaseActionResponse implements Serializable {
        public String resultMessage;

        public void fromJson(JSONObject obj) throws JSONException {
            super.fromJson(obj);
            if (!obj.isNull("resultMessage")) {
                this.resultMessage = obj.getString("resultMessage");
            }
        }

        public void toJson(JSONObject obj) throws JSONException {
            super.toJson(obj);
            if (this.resultMessage != null) {
                obj.put("resultMessage", this.resultMessage);
            }
        }
    }

    /**
     * Sends cbsId only when set, together with the inherited Bilyoner keys.
     */
    public static class GetSporTotoCouponDetailsActionRequest extends BaseBilyonerActionRequest implements Serializable {
        public String cbsId;

        public void fromJson(JSONObject obj) throws JSONException {
            super.fromJson(obj);
            if (!obj.isNull("cbsId")) {
                this.cbsId = obj.getString("cbsId");
            }
        }

        public void toJson(JSONObject obj) throws JSONException {
            super.toJson(obj);
            if (this.cbsId != null) {
                obj.put("cbsId", this.cbsId);
            }
        }
    }

    /**
     * A named list of LongTermEvent. Both parts are optional and independent.
     */
    public static class LongTermEventList implements Serializable {
        public ArrayList<LongTermEvent> events;
        public String name;

        public void fromJson(JSONObject obj) throws JSONException {
            if (!obj.isNull("events")) {
                this.events = new ArrayList();
                JSONArray array = obj.getJSONArray("events");
                for (int i = 0; i < array.length(); i++) {
                    LongTermEvent element = new LongTermEvent();
                    element.fromJson(array.getJSONObject(i));
                    this.events.add(element);
                }
            }
            if (!obj.isNull("name")) {
                this.name = obj.getString("name");
            }
        }

        public void toJson(JSONObject obj) throws JSONException {
            if (this.events != null) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < this.events.size(); i++) {
                    JSONObject element = new JSONObject();
                    this.events.get(i).toJson(element);
                    array.put(i, element);
                }
                obj.put("events", array);
            }
            if (this.name != null) {
                obj.put("name", this.name);
            }
        }
    }

    /**
     * puid is lowercase here. GetLiveScoreOfMatchActionRequest uses puId, so the two requests send
     * different key names.
     */
    public static class FollowMatchActionRequest extends BaseActionRequest implements Serializable {
        public String puid;

        public void fromJson(JSONObject obj) throws JSONException {
            super.fromJson(obj);
            if (!obj.isNull("puid")) {
                this.puid = obj.getString("puid");
            }
        }

        public void toJson(JSONObject obj) throws JSONException {
            super.toJson(obj);
            if (this.puid != null) {
                obj.put("puid", this.puid);
            }
        }
    }

    /**
     * A serial holds its own MpTicket list in serialTickets, next to three strings.
     */
    public static class MpSerial implements Serializable {
        public String money;
        public String serialCode;
        public ArrayList<MpTicket> serialTickets;
        public String type;

        public void fromJson(JSONObject obj) throws JSONException {
            if (!obj.isNull("money")) {
                this.money = obj.getString("money");
            }
            if (!obj.isNull("type")) {
                this.type = obj.getString("type");
            }
            if (!obj.isNull("serialCode")) {
                this.serialCode = obj.getString("serialCode");
            }
            if (!obj.isNull("serialTickets")) {
                this.serialTickets = new ArrayList();
                JSONArray array = obj.getJSONArray("serialTickets");
                for (int i = 0; i < array.length(); i++) {
                    MpTicket element = new MpTicket();
                    element.fromJson(array.getJSONObject(i));
                    this.serialTickets.add(element);
                }
            }
        }

        public void toJson(JSONObject obj) throws JSONException {
            if (this.money != null) {
                obj.put("money", this.money);
            }
            if (this.type != null) {
                obj.put("type", this.type);
            }
            if (this.serialCode != null) {
                obj.put("serialCode", this.serialCode);
            }
            if (this.serialTickets != null) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < this.serialTickets.size(); i++) {
                    JSONObject element = new JSONObject();
                    this.serialTickets.get(i).toJson(element);
                    array.put(i, element);
                }
                obj.put("serialTickets", array);
            }
        }
    }

    /**
     * Adds three optional strings. withdrawId is the same key name that
     * CancelWithdrawMoneyActionRequest sends.
     */
    public static class WithdrawMoneyActionResponse extends BaseBilyonerActionResponse implements Serializable {
        public String bakiye;
        public String successMessage;
        public String withdrawId;

        public void fromJson(JSONObject obj) throws JSONException {
            super.fromJson(obj);
            if (!obj.isNull("successMessage")) {
                this.successMessage = obj.getString("successMessage");
            }
            if (!obj.isNull("bakiye")) {
                this.bakiye = obj.getString("bakiye");
            }
            if (!obj.isNull("withdrawId")) {
                this.withdrawId = obj.getString("withdrawId");
            }
        }

        public void toJson(JSONObject obj) throws JSONException {
            super.toJson(obj);
            if (this.successMessage != null) {
                obj.put("successMessage", this.successMessage);
            }
            if (this.bakiye != null) {
                obj.put("bakiye", this.bakiye);
            }
            if (this.withdrawId != null) {
                obj.put("withdrawId", this.withdrawId);
            }
        }
    }

    /**
     * Holds a list of LongTermEventList, each parsed in full before being added.
     */
    public static class GetLongTermEventsActionResponse extends BaseActionResponse implements Serializable {
        public ArrayList<LongTermEventList> longTermEventLists;

        public void fromJson(JSONObject obj) throws JSONException {
            super.fromJson(obj);
            if (!obj.isNull("longTermEventLists")) {
                this.longTermEventLists = new ArrayList();
                JSONArray array = obj.getJSONArray("longTermEventLists");
                for (int i = 0; i < array.length(); i++) {
                    LongTermEventList element = new LongTermEventList();
                    element.fromJson(array.getJSONObject(i));
                    this.longTermEventLists.add(element);
                }
            }
        }

        public void toJson(JSONObject obj) throws JSONException {
            super.toJson(obj);
            if (this.longTermEventLists != null) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < this.longTermEventLists.size(); i++) {
                    JSONObject element = new JSONObject();
                    this.longTermEventLists.get(i).toJson(element);
                    array.put(i, element);
                }
                obj.put("longTermEventLists", array);
            }
        }
    }

	
	/**
	 * Combines an optional puId, a list of MatchComment and a nested MatchStatisticsParent. Each
	 * is null when missing.
	 */
	public static class GetMatchStatisticsActionResponse extends BaseActionResponse implements Serializable
	{
		public String puId;
		public ArrayList<MatchComment> comments;
		public MatchStatisticsParent stats;
		
		public void fromJson(JSONObject s) throws JSONException
		{
			super.fromJson(s);
			if (!s.isNull("puId")) {
				puId = s.getString("puId");
			}
			if (!s.isNull("comments")) {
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
				// stats is parsed through MatchStatisticsParent, which uses MatchStatistics. Event
				// uses StatisticsParent and Statistics, which read the same keys.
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

	
	/**
	 * Same keys as Comment: writerName, comment and betType. Each is optional and written only
	 * when non-null.
	 */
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

	/**
	 * Five notification flags. Missing flags read as false and all five are always written back.
	 */
	public static class GetSettingsActionResponse extends BaseActionResponse implements Serializable
	{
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
			// Unlike the optional strings elsewhere, these are written without checks, so the
			// output always has all five keys.
			s.put("score", score);
			s.put("goal", goal);
			s.put("redCard", redCard);
			s.put("yellowCard", yellowCard);
			s.put("substitutions", substitutions);
		}
	}

	/**
	 * Declares nothing of its own, so it carries only errorCode and errorMessage.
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
	 * Same as SavePushIdActionResponse: only the base error fields.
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

	/**
	 * A league group whose events list holds plain strings, not event objects. The three has*
	 * flags read as false when missing and are always written.
	 */
	public static class ScoresLeagueGroup implements Serializable
	{
		public String code;
		public String name;
		public boolean hasNotStartedMatches;
		public boolean hasLiveMatches;
		public boolean hasFinishedMatches;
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
					// getString throws JSONException when an element cannot be read as a string.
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

	/**
	 * Sends drawId only when it is set. This request extends BaseActionRequest, not the Bilyoner
	 * base.
	 */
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

	/**
	 * order is an int, so it defaults to 0 and is always written. The four strings are written
	 * only when set.
	 */
	public static class SporTotoMatchResult implements Serializable
	{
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

	/**
	 * A titled week of SporTotoMatchResult entries. number is a string, not an int.
	 */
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

	/**
	 * Three optional strings for one long-term bet.
	 */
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

	/**
	 * mbs is an int that is always written, 0 when absent. bets is null when missing and an empty
	 * list for [].
	 */
	public static class SpecialEvent implements Serializable
	{
		public String gameDate;
		public String description;
		public String betType;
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
	 * cancelable is a primitive that is always written. The five strings are written only when
	 * set.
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

	/**
	 * misli and playFromBilyonPara are primitives that are always written. system is a list of
	 * Integer, so [2,3] becomes two boxed values and is written back at the same indices.
	 */
	public static class PlayIddaaActionRequest extends BaseBilyonerActionRequest implements Serializable
	{
		public boolean playFromBilyonPara;
		public int misli;
		public ArrayList<BetSelection> betSelections;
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
				system = new ArrayList<Integer>();
				JSONArray array = s.getJSONArray("system");
				for (int i = 0; i < array.length(); i++)
				{
					// getInt throws JSONException when an element cannot be read as a number. A
					// missing element cannot happen because i stays below length().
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
					// The Integer objects are put back as numbers at their original indices.
					system_array.put(i, system.get(i));
				}
				s.put("system", system_array);
			}
		}
	}

	/**
	 * One live bet. misli and bilyonPuan are always written; the four strings are written only
	 * when set.
	 */
	public static class PlayIddaaLiveActionRequest extends BaseBilyonerActionRequest implements Serializable
	{
		public String matchCode;
		public String betType;
		public String option;
		public String betRate;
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
	 * Four option/status pairs. Each statusN is an int that is always written, while each optionN
	 * string is written only when set. An unset pair therefore still produces a statusN of 0.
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
			
			// The status keys are written between the option keys. Key order inside a JSONObject
			// does not affect how the object is read.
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

	/**
	 * Nothing to send beyond sessionId.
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

	/**
	 * Sends iban only when set, with the inherited Bilyoner keys.
	 */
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
	 * Six optional strings. Scores and rates are kept as text, not parsed.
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
	 * A week with a match list and a closingDate string. A missing matches key leaves the list
	 * null, not empty.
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
				matches = new ArrayList<SporTotoMatch>();
				JSONArray ja = jo.getJSONArray("matches");

				// Each element becomes a SporTotoMatch, which can hold a nested PlayStatistics of
				// its own.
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

	/**
	 * drawId plus a list of LotteryType, each holding a description and a list of ticket strings.
	 */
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

	/**
	 * Home and away statistics, each parsed only when its key holds a non-null object.
	 */
	public static class MatchStatisticsParent implements Serializable {
		public MatchStatistics homeStats;

		public MatchStatistics awayStats;

		public void fromJson(JSONObject jo) throws JSONException {
			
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
	 * Sends only the inherited keys: sessionId, bilyonerSessionId and bilyonerCookies.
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

	/**
	 * League groups reference events only as strings, while the full LiveScoreEvent objects arrive
	 * in the separate events list. Nothing here links the two.
	 */
	public static class GetAllLiveScoresActionResponse extends BaseActionResponse implements Serializable {
		public ArrayList<ScoresLeagueGroup> football;

		public ArrayList<ScoresLeagueGroup> basketball;

		public ArrayList<LiveScoreEvent> events;

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);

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
	 * Three optional strings after the inherited Bilyoner fields.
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
	 * Five optional strings for one transfer. amount stays text.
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
	 * Four optional strings. It is the response for PlayIddaa.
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

	/**
	 * couponId is sent only when set.
	 */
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


	/**
	 * The three hasMatches flags read as false when missing and are always written. code, name and
	 * events are optional.
	 */
	public static class LeagueGroup implements Serializable {

		/* Run-Time Data Members */

		public String name; 
		/** lig kodu */                                                            public String code;
		/** öbekteki maçların bugün içinde olup olmadığı bilgisi */                public boolean hasMatchesToday;
		/** öbekteki maçların yarın içinde olup olmadığı bilgisi */                public boolean hasMatchesTomorrow;
		/** öbekteki maçların bugün ve yarın dışındaki günlerde olup olmadığı bilgisi */public boolean hasMatchesOtherDays;
		/**
		 * events holds plain strings and is null when the key is missing.
		 */
		public ArrayList<String> events;

	
		/* Init-Finit Handlers */

		public LeagueGroup () {
		}
	

		/* JSON Methods */

		public void fromJson (JSONObject jo) throws JSONException {
				
			// Single-line ifs follow the same rule as the braced forms elsewhere: a missing or
			// null key leaves the field alone.
			if (!jo.isNull("code")) code = jo.getString("code");
				
			if (!jo.isNull("name")) name = jo.getString("name");
				
			if (!jo.isNull("hasMatchesToday")) hasMatchesToday = jo.getBoolean("hasMatchesToday");
				
			if (!jo.isNull("hasMatchesTomorrow")) hasMatchesTomorrow = jo.getBoolean("hasMatchesTomorrow");
				
			if (!jo.isNull("hasMatchesOtherDays")) hasMatchesOtherDays = jo.getBoolean("hasMatchesOtherDays");
				
			if (!jo.isNull("events")) {
				events = new ArrayList<String>();
				JSONArray events_jsonArray = jo.getJSONArray("events");
				for (int i = 0; i < events_jsonArray.length(); i++) {
					events.add(events_jsonArray.getString(i));
				}
			}
				
		}
		
		
		public void toJson (JSONObject jo) throws JSONException {
			
			if (code != null) jo.put("code", code);
			
			if (name != null) jo.put("name", name);

			// The flags are written without a check, so a round trip always produces all three
			// keys.
			jo.put("hasMatchesToday", hasMatchesToday);

			jo.put("hasMatchesTomorrow", hasMatchesTomorrow);

			jo.put("hasMatchesOtherDays", hasMatchesOtherDays);
			
			if (events != null) {
				JSONArray events_jsonArray = new JSONArray();
				for (int i = 0; i < events.size(); i++) {
					events_jsonArray.put(i, events.get(i));
				}
				jo.put("events", events_jsonArray);
			}
			
		}

	}


	/**
	 * A list of OfficialResults, one per entry in officialResultsList.
	 */
	public static class GetOfficialResultsActionResponse extends BaseActionResponse implements Serializable {

		/* Run-Time Data Members */

		public ArrayList<OfficialResults> officialResultsList;
	
	
		/* JSON Methods */

		public void fromJson (JSONObject jo) throws JSONException {
			super.fromJson(jo);
		
			if (!jo.isNull("officialResultsList")) {
				officialResultsList = new ArrayList<OfficialResults>();
				JSONArray officialResults_jsonArray = jo.getJSONArray("officialResultsList");
				// The loop variable i indexes the JSON array. The local obj is the element being
				// filled.
				for (int i = 0; i < officialResults_jsonArray.length(); i++) {
					OfficialResults obj = new OfficialResults();
					obj.fromJson(officialResults_jsonArray.getJSONObject(i));
					officialResultsList.add(obj);
				}
			}
			
		}
	
	
		public void toJson (JSONObject jo) throws JSONException {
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
	 * Nothing beyond sessionId.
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
	 * amount is a string sent as given, with no numeric check here.
	 */
	public static class WithdrawMoneyActionRequest extends BaseBilyonerActionRequest implements Serializable {

		/* Run-Time Data Members */

		public String amount;

		
		/* JSON Methods */

		public void fromJson (JSONObject jo) throws JSONException {
			super.fromJson(jo);
			
			if (!jo.isNull("amount")) amount = jo.getString("amount");
				
		}
	

		public void toJson (JSONObject jo) throws JSONException {
			super.toJson(jo);
	
			if (amount != null) jo.put("amount", amount);

		}
	
	}

	
	
	/**
	 * Sends couponId only when it is set.
	 */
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
	 * Only the base error fields.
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
	 * Nothing beyond sessionId.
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
	 * Same puid key as FollowMatchActionRequest, written only when non-null.
	 */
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

	
	
	/**
	 * Three optional strings after the inherited Bilyoner response fields.
	 */
	public static class PlaySporTotoActionResponse extends BaseBilyonerActionResponse implements Serializable {

		/* Run-Time Data Members */

		public String successMessage;
		public String couponId;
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
	 * Football and basketball groups use ScoresLeagueGroup. puIds is a plain string list, null
	 * when the key is missing.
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
					// getString throws when an element is not readable as a string.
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


	/**
	 * One optional LiveScoreEvent, null when the reply omits it.
	 */
	public static class GetLiveScoreOfMatchActionResponse extends BaseActionResponse implements Serializable {

		/* Run-Time Data Members */

		public LiveScoreEvent liveScoreEvent;
	
	
		/* JSON Methods */

		public void fromJson (JSONObject jo) throws JSONException {
			super.fromJson(jo);
			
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


	/**
	 * Three optional strings. statX is read and written the same way as stat1 and stat2.
	 */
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

	

	/**
	 * One long-term selection. banko is a primitive, false when missing and always written. The
	 * five strings are written only when set.
	 */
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

			jo.put("banko", banko);

		}

	}

	

	/**
	 * order is an int that is always written. statistics is a nested PlayStatistics built only
	 * when the key holds an object.
	 */
	public static class SporTotoMatch implements Serializable {

		/* Run-Time Data Members */
		
		public int order; 
		public String uid;
		public String teams;
		public String matchDate;
		
		/**
		 * Holds a PlayStatistics, unlike the Statistics types that Event uses.
		 */
		public PlayStatistics statistics;
		
		public String result;
		
		
		/* Init-Finit Handlers */

		public SporTotoMatch () {
		}
	

		/* JSON Methods */

		public void fromJson (JSONObject jo) throws JSONException {
				
			if (!jo.isNull("order")) order = jo.getInt("order");
			
			if (!jo.isNull("uid")) uid = jo.getString("uid");
				
			if (!jo.isNull("teams")) teams = jo.getString("teams");
				
			if (!jo.isNull("matchDate")) matchDate = jo.getString("matchDate");
				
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

	

	/**
	 * columnCount is always written. matches is a list of PredefinedCouponMatch, null when the key
	 * is missing.
	 */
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
				
			// getInt throws JSONException if columnCount is present but not numeric.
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

	

	/**
	 * banko is always written. puId and betType are written only when set.
	 */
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

			jo.put("banko", banko);

		}

	}

    /**
     * digit is an int, 0 when absent and always written.
     */
    public static class Draw implements Serializable {
        public String drawId;

        public String name;

        public int digit;

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("drawId")) {
                this.drawId = jo.getString("drawId");
            }
            if (!jo.isNull("name")) {
                this.name = jo.getString("name");
            }
            if (!jo.isNull("digit")) {
                this.digit = jo.getInt("digit");
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            if (this.drawId != null) {
                jo.put("drawId", this.drawId);
            }
            if (this.name != null) {
                jo.put("name", this.name);
            }
            jo.put("digit", this.digit);
        }
    }

    /**
     * form is sized to the JSON array. Entries that are JSON null are skipped and so keep int's
     * default 0. For example, [3, null, 1] becomes {3, 0, 1}, and toJson then writes [3,0,1].
     */
    public static class Statistics implements Serializable {
        public int form[];

        public int position;

        public int gamePlayed;

        public int gameWon;

        public int gameDraw;

        public int gameLost;

        public int goalScored;

        public int goalAgainst;

        public int points;

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("position")) {
                this.position = jo.getInt("position");
            }
            if (!jo.isNull("gamePlayed")) {
                this.gamePlayed = jo.getInt("gamePlayed");
            }
            if (!jo.isNull("gameWon")) {
                this.gameWon = jo.getInt("gameWon");
            }
            if (!jo.isNull("gameDraw")) {
                this.gameDraw = jo.getInt("gameDraw");
            }
            if (!jo.isNull("gameLost")) {
                this.gameLost = jo.getInt("gameLost");
            }
            if (!jo.isNull("goalScored")) {
                this.goalScored = jo.getInt("goalScored");
            }
            if (!jo.isNull("goalAgainst")) {
                this.goalAgainst = jo.getInt("goalAgainst");
            }
            if (!jo.isNull("points")) {
                this.points = jo.getInt("points");
            }
            if (!jo.isNull("form")) {
                JSONArray formArray = jo.getJSONArray("form");
                this.form = new int[formArray.length()];
                for (int i = 0; i < formArray.length(); i++) {
                    // The isNull check lets a null entry through as 0 instead of throwing from
                    // getInt.
                    if (!formArray.isNull(i)) {
                        this.form[i] = formArray.getInt(i);
                    }
                }
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            // The eight counters are written unconditionally, so missing input comes back as
            // explicit zeros.
            jo.put("position", this.position);
            jo.put("gamePlayed", this.gamePlayed);
            jo.put("gameWon", this.gameWon);
            jo.put("gameDraw", this.gameDraw);
            jo.put("gameLost", this.gameLost);
            jo.put("goalScored", this.goalScored);
            jo.put("goalAgainst", this.goalAgainst);
            jo.put("points", this.points);
            if (this.form != null) {
                JSONArray formArray = new JSONArray();
                for (int i = 0; i < this.form.length; i++) {
                    formArray.put(i, this.form[i]);
                }
                jo.put("form", formArray);
            }
        }
    }

    /**
     * Home and away Statistics, each parsed only when present. This is the shape Event uses under
     * stats.
     */
    public static class StatisticsParent implements Serializable {
        public Statistics homeStats;

        public Statistics awayStats;

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("homeStats")) {
                this.homeStats = new Statistics();
                this.homeStats.fromJson(jo.getJSONObject("homeStats"));
            }
            if (!jo.isNull("awayStats")) {
                this.awayStats = new Statistics();
                this.awayStats.fromJson(jo.getJSONObject("awayStats"));
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            if (this.homeStats != null) {
                JSONObject homeStatsJo = new JSONObject();
                this.homeStats.toJson(homeStatsJo);
                jo.put("homeStats", homeStatsJo);
            }
            if (this.awayStats != null) {
                JSONObject awayStatsJo = new JSONObject();
                this.awayStats.toJson(awayStatsJo);
                jo.put("awayStats", awayStatsJo);
            }
        }
    }

    /**
     * misli is always written. betSelections and system are each written only when non-null.
     */
    public static class PlayLongTermIddaaActionRequest extends BaseBilyonerActionRequest implements Serializable {
        public ArrayList<LongTermBetSelection> betSelections;

        public int misli;

        public ArrayList<Integer> system;

        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("misli")) {
                this.misli = jo.getInt("misli");
            }
            if (!jo.isNull("betSelections")) {
                this.betSelections = new ArrayList<LongTermBetSelection>();
                JSONArray betSelectionArray = jo.getJSONArray("betSelections");
                for (int i = 0; i < betSelectionArray.length(); i++) {
                    LongTermBetSelection betSelection = new LongTermBetSelection();
                    betSelection.fromJson(betSelectionArray.getJSONObject(i));
                    this.betSelections.add(betSelection);
                }
            }
            if (!jo.isNull("system")) {
                this.system = new ArrayList<Integer>();
                JSONArray systemArray = jo.getJSONArray("system");
                for (int i = 0; i < systemArray.length(); i++) {
                    // Each system entry is boxed into an Integer before being added. Non-numeric
                    // entries throw.
                    this.system.add(new Integer(systemArray.getInt(i)));
                }
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            jo.put("misli", this.misli);
            if (this.betSelections != null) {
                JSONArray betSelectionArray = new JSONArray();
                for (int i = 0; i < this.betSelections.size(); i++) {
                    JSONObject betSelectionJo = new JSONObject();
                    LongTermBetSelection betSelection = this.betSelections.get(i);
                    betSelection.toJson(betSelectionJo);
                    betSelectionArray.put(i, betSelectionJo);
                }
                jo.put("betSelections", betSelectionArray);
            }
            if (this.system != null) {
                JSONArray systemArray = new JSONArray();
                for (int i = 0; i < this.system.size(); i++) {
                    systemArray.put(i, this.system.get(i));
                }
                jo.put("system", systemArray);
            }
        }
    }

    /**
     * Four MpBoughtTicket lists (open, lost, win, gift) plus drawId. Each is independent and null
     * when missing.
     */
    public static class GetTicketHistoryActionResponse extends BaseBilyonerActionResponse implements Serializable {
        public ArrayList<MpBoughtTicket> open;

        public ArrayList<MpBoughtTicket> lost;

        public ArrayList<MpBoughtTicket> win;

        public ArrayList<MpBoughtTicket> gift;

        public String drawId;

        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("open")) {
                this.open = new ArrayList<MpBoughtTicket>();
                JSONArray openArray = jo.getJSONArray("open");
                for (int i = 0; i < openArray.length(); i++) {
                    MpBoughtTicket openTicket = new MpBoughtTicket();
                    openTicket.fromJson(openArray.getJSONObject(i));
                    this.open.add(openTicket);
                }
            }
            if (!jo.isNull("lost")) {
                this.lost = new ArrayList<MpBoughtTicket>();
                JSONArray lostArray = jo.getJSONArray("lost");
                for (int i = 0; i < lostArray.length(); i++) {
                    MpBoughtTicket lostTicket = new MpBoughtTicket();
                    lostTicket.fromJson(lostArray.getJSONObject(i));
                    this.lost.add(lostTicket);
                }
            }
            if (!jo.isNull("win")) {
                this.win = new ArrayList<MpBoughtTicket>();
                JSONArray winArray = jo.getJSONArray("win");
                for (int i = 0; i < winArray.length(); i++) {
                    MpBoughtTicket winTicket = new MpBoughtTicket();
                    winTicket.fromJson(winArray.getJSONObject(i));
                    this.win.add(winTicket);
                }
            }
            if (!jo.isNull("gift")) {
                this.gift = new ArrayList<MpBoughtTicket>();
                JSONArray giftArray = jo.getJSONArray("gift");
                for (int i = 0; i < giftArray.length(); i++) {
                    MpBoughtTicket giftTicket = new MpBoughtTicket();
                    giftTicket.fromJson(giftArray.getJSONObject(i));
                    this.gift.add(giftTicket);
                }
            }
            if (!jo.isNull("drawId")) {
                this.drawId = jo.getString("drawId");
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.open != null) {
                JSONArray openArray = new JSONArray();
                for (int i = 0; i < this.open.size(); i++) {
                    JSONObject openJo = new JSONObject();
                    MpBoughtTicket openTicket = this.open.get(i);
                    openTicket.toJson(openJo);
                    openArray.put(i, openJo);
                }
                jo.put("open", openArray);
            }
            if (this.lost != null) {
                JSONArray lostArray = new JSONArray();
                for (int i = 0; i < this.lost.size(); i++) {
                    JSONObject lostJo = new JSONObject();
                    MpBoughtTicket lostTicket = this.lost.get(i);
                    lostTicket.toJson(lostJo);
                    lostArray.put(i, lostJo);
                }
                jo.put("lost", lostArray);
            }
            if (this.win != null) {
                JSONArray winArray = new JSONArray();
                for (int i = 0; i < this.win.size(); i++) {
                    JSONObject winJo = new JSONObject();
                    MpBoughtTicket winTicket = this.win.get(i);
                    winTicket.toJson(winJo);
                    winArray.put(i, winJo);
                }
                jo.put("win", winArray);
            }
            if (this.gift != null) {
                JSONArray giftArray = new JSONArray();
                for (int i = 0; i < this.gift.size(); i++) {
                    JSONObject giftJo = new JSONObject();
                    MpBoughtTicket giftTicket = this.gift.get(i);
                    giftTicket.toJson(giftJo);
                    giftArray.put(i, giftJo);
                }
                jo.put("gift", giftArray);
            }
            if (this.drawId != null) {
                jo.put("drawId", this.drawId);
            }
        }


    }

    /**
     * Sends pushId only when set.
     */
    public static class SavePushIdActionRequest extends BaseActionRequest implements Serializable {
        public String pushId;

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("pushId")) {
                this.pushId = jo.getString("pushId");
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.pushId != null) {
                jo.put("pushId", this.pushId);
            }
        }
    }

    /**
     * Mirrors GetSettingsActionResponse's five flags. All are always written, so an unset flag
     * goes out as false.
     */
    public static class SaveSettingsActionRequest extends BaseActionRequest implements Serializable {
        public boolean score;
        public boolean goal;
        public boolean redCard;
        public boolean yellowCard;
        public boolean substitutions;

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("score")) {
                this.score = jo.getBoolean("score");
            }
            if (!jo.isNull("goal")) {
                this.goal = jo.getBoolean("goal");
            }
            if (!jo.isNull("redCard")) {
                this.redCard = jo.getBoolean("redCard");
            }
            if (!jo.isNull("yellowCard")) {
                this.yellowCard = jo.getBoolean("yellowCard");
            }
            if (!jo.isNull("substitutions")) {
                this.substitutions = jo.getBoolean("substitutions");
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            jo.put("score", this.score);
            jo.put("goal", this.goal);
            jo.put("redCard", this.redCard);
            jo.put("yellowCard", this.yellowCard);
            jo.put("substitutions", this.substitutions);
        }
    }

    /**
     * The draws list is rebuilt element by element, in reply order.
     */
    public static class GetActiveDrawActionResponse extends BaseActionResponse implements Serializable {
        public ArrayList<Draw> draws;

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("draws")) {
                this.draws = new ArrayList<Draw>();
                JSONArray drawsArray = jo.getJSONArray("draws");
                for (int i = 0; i < drawsArray.length(); i++) {
                    Draw draw = new Draw();
                    draw.fromJson(drawsArray.getJSONObject(i));
                    this.draws.add(draw);
                }
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.draws != null) {
                JSONArray drawsArray = new JSONArray();
                for (int i = 0; i < this.draws.size(); i++) {
                    JSONObject drawJo = new JSONObject();
                    Draw draw = this.draws.get(i);
                    draw.toJson(drawJo);
                    drawsArray.put(i, drawJo);
                }
                jo.put("draws", drawsArray);
            }
        }
    }


	/**
	 * winning, isWinning and isOfficialResult are Boolean objects, so each has three states: null
	 * when the key is absent, otherwise true or false. They are written only when non-null, unlike
	 * banko, eventType and playedBetStatus, which are always written.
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
				// Boxing into a Boolean keeps the null-versus-false difference that a primitive
				// boolean would lose.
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

			// eventType is written even if it was never read, as 0.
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
	 * isPlayable is always written, false by default. timeLeft and events are written only when
	 * set.
	 */
	public static class GetIddaaEventsLiveActionResponse extends BaseActionResponse implements Serializable {

		public ArrayList<EventLive> events;
		public boolean isPlayable;
		public String timeLeft;

		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);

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
					eventsJson.put(i, eventJson);
				}
				jo.put("events", eventsJson);
			}

			jo.put("isPlayable", isPlayable);

			if (timeLeft != null) {
				jo.put("timeLeft", timeLeft);
			}

		}

	} // end of class

	/**
	 * One live event. status is always written. bets is a list of BetLive, and liveScoreEvent is a
	 * nested object that stays null when absent.
	 */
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

			if (!jo.isNull("bets")) {
				bets = new ArrayList<BetLive>();
				JSONArray betsArray = jo.getJSONArray("bets");
				for (int i = 0; i < betsArray.length(); i++) {
					BetLive betItem = new BetLive();
					betItem.fromJson(betsArray.getJSONObject(i));
					bets.add(betItem);
				}
			}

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
	 * Five optional strings for a case. categoryId here is the same key that CaseCategory reads.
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

	/**
	 * sessionId here is the response's own field. BaseActionResponse has none, so it overlaps no
	 * base key, and its key name matches what BaseActionRequest sends.
	 */
	public static class HelloServerActionResponse extends BaseActionResponse implements Serializable {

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

			// isPopup is always written, false by default. The popup and button strings appear
			// only when set.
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
	 * onlyActive is always written, so the body carries it even when unset, as false.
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

			jo.put("onlyActive", onlyActive);

		}

	} // end of class


	/**
	 * mbs and bets are kept as raw JSONObjects, not mapped to fields. Their keys are whatever the
	 * reply holds.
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

			if (!jo.isNull("stats")) {
				stats = new StatisticsParent();
				stats.fromJson(jo.getJSONObject("stats"));
			}

			if (!jo.isNull("isCommentsAvailable")) {
				isCommentsAvailable = jo.getBoolean("isCommentsAvailable");
			}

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

			// put with a null value removes the key in org.json, so a null mbs or bets leaves that
			// key out instead of writing JSON null.
			jo.put("mbs", mbs);
			jo.put("bets", bets);
			// Both availability flags are always written, while stats and comments are written
			// only when non-null.
			jo.put("isStatsAvailable", isStatsAvailable);

			if (stats != null) {
				JSONObject statsJson = new JSONObject();
				stats.toJson(statsJson);
				jo.put("stats", statsJson);
			}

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

    /**
     * Five optional strings, each written only when set.
     */
    public static class ForgotPasswordActionRequest extends BaseActionRequest implements Serializable {
        public String email; // optional
        public String tckn; // optional
        public String userId; // optional
        public String birthDate; // optional
        public String msisdn; // optional

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("email")) {
                email = jo.getString("email");
            }

            if (!jo.isNull("tckn")) {
                tckn = jo.getString("tckn");
            }

            if (!jo.isNull("userId")) {
                userId = jo.getString("userId");
            }

            if (!jo.isNull("birthDate")) {
                birthDate = jo.getString("birthDate");
            }

            if (!jo.isNull("msisdn")) {
                msisdn = jo.getString("msisdn");
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (email != null) {
                jo.put("email", email);
            }

            if (tckn != null) {
                jo.put("tckn", tckn);
            }

            if (userId != null) {
                jo.put("userId", userId);
            }

            if (birthDate != null) {
                jo.put("birthDate", birthDate);
            }

            if (msisdn != null) {
                jo.put("msisdn", msisdn);
            }
        }
    }

    /**
     * Nothing beyond sessionId.
     */
    public static class GetIddaaEventsActionRequest extends BaseActionRequest implements Serializable {
        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
        }
    }

    /**
     * Sends puId only when set.
     */
    public static class GetLiveScoreOfMatchActionRequest extends BaseActionRequest implements Serializable {
        public String puId; // optional

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("puId")) {
                puId = jo.getString("puId");
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (puId != null) {
                jo.put("puId", puId);
            }
        }
    }

    /**
     * Same shape as GetActiveDrawActionResponse: a list of Draw entries.
     */
    public static class GetDrawsActionResponse extends BaseActionResponse implements Serializable {
        public ArrayList<Draw> draws; // optional

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("draws")) {
                draws = new ArrayList<Draw>();
                JSONArray array = jo.getJSONArray("draws");

                for (int i=0; i < array.length() ; i++) {
                    Draw item= new Draw();
                    item.fromJson(array.getJSONObject(i));
                    draws.add(item);
                }
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (draws != null) {
                JSONArray childArray = new JSONArray();
                for (int i = 0; i < draws.size(); i++) {
                    JSONObject obj = new JSONObject();
                    draws.get(i).toJson(obj);
                    childArray.put(i, obj);
                }
                jo.put("draws", childArray);
            }
        }
    }

    /**
     * Three optional strings after the inherited Bilyoner fields.
     */
    public static class CancelIddaaCouponActionResponse extends BaseBilyonerActionResponse implements Serializable {
        public String successMessage; // optional
        public String bakiye; // optional
        public String bilyonPara; // optional

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("successMessage")) {
                successMessage = jo.getString("successMessage");
            }

            if (!jo.isNull("bakiye")) {
                bakiye = jo.getString("bakiye");
            }

            if (!jo.isNull("bilyonPara")) {
                bilyonPara = jo.getString("bilyonPara");
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (successMessage != null) {
                jo.put("successMessage", successMessage);
            }

            if (bakiye != null) {
                jo.put("bakiye", bakiye);
            }

            if (bilyonPara != null) {
                jo.put("bilyonPara", bilyonPara);
            }
        }
    }

    /**
     * tickets and serials are independent lists, and drawId is optional. A reply may carry any mix
     * of them.
     */
    public static class GetTicketsActionResponse extends BaseBilyonerActionResponse implements Serializable {
        public ArrayList<MpTicket> tickets; // optional
        public ArrayList<MpSerial> serials; // optional
        public String drawId; // optional

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("tickets")) {
                tickets = new ArrayList<MpTicket>();
                JSONArray array = jo.getJSONArray("tickets");

                for (int i=0; i < array.length() ; i++) {
                    MpTicket item= new MpTicket();
                    item.fromJson(array.getJSONObject(i));
                    tickets.add(item);
                }
            }

            if (!jo.isNull("serials")) {
                serials = new ArrayList<MpSerial>();
                JSONArray array = jo.getJSONArray("serials");

                for (int i=0; i < array.length() ; i++) {
                    MpSerial item= new MpSerial();
                    item.fromJson(array.getJSONObject(i));
                    serials.add(item);
                }
            }

            if (!jo.isNull("drawId")) {
                drawId = jo.getString("drawId");
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (tickets != null) {
                JSONArray childArray = new JSONArray();
                for (int i = 0; i < tickets.size(); i++) {
                    JSONObject obj = new JSONObject();
                    tickets.get(i).toJson(obj);
                    childArray.put(i, obj);
                }
                jo.put("tickets", childArray);
            }

            if (serials != null) {
                JSONArray childArray = new JSONArray();
                for (int i = 0; i < serials.size(); i++) {
                    JSONObject obj = new JSONObject();
                    serials.get(i).toJson(obj);
                    childArray.put(i, obj);
                }
                jo.put("serials", childArray);
            }

            if (drawId != null) {
                jo.put("drawId", drawId);
            }
        }
    }

    /**
     * Reads drawId before ticketNumber, unlike the field order. Each key is looked up on its own,
     * so the order has no effect.
     */
    public static class QueryActionRequest extends BaseBilyonerActionRequest implements Serializable {
        public String ticketNumber; // optional
        public String drawId; // optional

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("drawId")) {
                drawId = jo.getString("drawId");
            }

            if (!jo.isNull("ticketNumber")) {
                ticketNumber = jo.getString("ticketNumber");
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (drawId != null) {
                jo.put("drawId", drawId);
            }

            if (ticketNumber != null) {
                jo.put("ticketNumber", ticketNumber);
            }
        }
    }

    /**
     * banko is a primitive, so it is always written, false by default. The four strings are
     * written only when set.
     */
    public static class BetSelection implements Serializable {
        public String puId; // optional
        public String matchCode; // optional
        public String betType; // optional
        public String value; // optional
        public boolean banko; // optional

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("puId")) {
                puId = jo.getString("puId");
            }

            if (!jo.isNull("matchCode")) {
                matchCode = jo.getString("matchCode");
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
        }

        public void toJson(JSONObject jo) throws JSONException {
            if (puId != null) {
                jo.put("puId", puId);
            }

            if (matchCode != null) {
                jo.put("matchCode", matchCode);
            }

            if (betType != null) {
                jo.put("betType", betType);
            }

            if (value != null) {
                jo.put("value", value);
            }

            jo.put("banko", banko);
        }
    }

    /**
     * One optional result string after the inherited Bilyoner fields.
     */
    public static class QueryActionResponse extends BaseBilyonerActionResponse implements Serializable {
        public String result; // optional

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("result")) {
                result = jo.getString("result");
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (result != null) {
                jo.put("result", result);
            }
        }
    }

    /**
     * isSerial is always written. drawId and ids are written only when set, and ids holds plain
     * strings in order.
     */
    public static class BuyTicketsActionRequest extends BaseBilyonerActionRequest implements Serializable {
        public boolean isSerial;
        public String drawId; // optional
        public ArrayList<String> ids; // optional

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("isSerial")) {
                isSerial = jo.getBoolean("isSerial");
            }

            if (!jo.isNull("drawId")) {
                drawId = jo.getString("drawId");
            }

            if (!jo.isNull("ids")) {
                ids = new ArrayList<String>();
                JSONArray array = jo.getJSONArray("ids");

                for (int i=0; i < array.length() ; i++) {
                    ids.add(array.getString(i));
                }
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            jo.put("isSerial", isSerial);

            if (drawId != null) {
                jo.put("drawId", drawId);
            }

            if (ids != null) {
                JSONArray childArray = new JSONArray();
                for (int i = 0; i < ids.size(); i++) {
                    childArray.put(i, ids.get(i));
                }
                jo.put("ids", childArray);
            }
        }
    }

    /**
     * Nothing beyond sessionId.
     */
    public static class GetAgreementActionRequest extends BaseActionRequest implements Serializable {
        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
        }
    }

    /**
     * Only the inherited Bilyoner keys.
     */
    public static class GetCouponsActionRequest extends BaseBilyonerActionRequest implements Serializable {
        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
        }
    }

    /**
     * A date string plus its list of OfficialResultMatch.
     */
    public static class OfficialResults implements Serializable {
        public String date; // optional
        public ArrayList<OfficialResultMatch> matches; // optional

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("date")) {
                date = jo.getString("date");
            }

            if (!jo.isNull("matches")) {
                matches = new ArrayList<OfficialResultMatch>();
                JSONArray array = jo.getJSONArray("matches");

                for (int i=0; i < array.length() ; i++) {
                    OfficialResultMatch item= new OfficialResultMatch();
                    item.fromJson(array.getJSONObject(i));
                    matches.add(item);
                }
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            if (date != null) {
                jo.put("date", date);
            }

            if (matches != null) {
                JSONArray childArray = new JSONArray();
                for (int i = 0; i < matches.size(); i++) {
                    JSONObject obj = new JSONObject();
                    matches.get(i).toJson(obj);
                    childArray.put(i, obj);
                }
                jo.put("matches", childArray);
            }
        }
    }

    /**
     * The transfers list holds Transfer entries in reply order.
     */
    public static class ListTransfersActionResponse extends BaseBilyonerActionResponse implements Serializable {
        public ArrayList<Transfer> transfers; // optional

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("transfers")) {
                transfers = new ArrayList<Transfer>();
                JSONArray array = jo.getJSONArray("transfers");

                for (int i=0; i < array.length() ; i++) {
                    Transfer item= new Transfer();
                    item.fromJson(array.getJSONObject(i));
                    transfers.add(item);
                }
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (transfers != null) {
                JSONArray childArray = new JSONArray();
                for (int i = 0; i < transfers.size(); i++) {
                    JSONObject obj = new JSONObject();
                    transfers.get(i).toJson(obj);
                    childArray.put(i, obj);
                }
                jo.put("transfers", childArray);
            }
        }
    }


	//-------------------------------------------------------------------------------------------------------------------
	// Data Classes
	//-------------------------------------------------------------------------------------------------------------------

	public static class LotteryType implements Serializable {
		/**
		 * A description plus a list of ticket strings. tickets stays null when the key is missing.
		 */
		public String description;
		public ArrayList<String> tickets;

		public void fromJson(JSONObject obj) throws JSONException {
			if (!obj.isNull("description")) {
				this.description = obj.getString("description");
			}
			if (!obj.isNull("tickets")) {
				this.tickets = new ArrayList<String>();
				
				JSONArray ticketsArray = obj.getJSONArray("tickets");
				// The length is read once before the loop. This works because the array is not
				// changed while it is being read.
				int ticketsArray_length = ticketsArray.length();
				
				for (int ticketsArray_i = 0; ticketsArray_i < ticketsArray_length; ticketsArray_i += 1) {
					String ticketsArray_item = ticketsArray.getString(ticketsArray_i);
					tickets.add(ticketsArray_item);
				}
			}
		}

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
					tickets_array.put(i, tickets_array_item);
				}
				obj.put("tickets", tickets_array);
			}
		}
	}

	/**
	 * Seven optional strings for one bought ticket.
	 */
	public static class MpBoughtTicket implements Serializable {
		public String money;
		public String type;
		public String ticketNumber;
		public String playDate;
		public String lotteryDate;
		public String giftOwner;
		public String winningMessage;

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

	
	/**
	 * sozlesme is optional and written only when set.
	 */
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

	
	/**
	 * The top-level categories are parsed here, and each one recurses into its own subCategories.
	 */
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
					caseCategories.get(i).toJson(caseCategories_array_item);
					caseCategories_array.put(i, caseCategories_array_item);
				}
				obj.put("caseCategories", caseCategories_array);
			}
		}
	}

	
	/**
	 * columnCount and multiplier are always written. cost and matches are written only when set,
	 * and matches holds MatchList entries.
	 */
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
			obj.put("columnCount", columnCount);
			obj.put("multiplier", multiplier);
			if (matches != null) {
				JSONArray matches_array = new JSONArray();
				int matches_array_length = matches.size();

				// The index runs from 0 up to the list size, so output order matches list order.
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
	 * Nothing beyond sessionId.
	 */
	public static class GetLongTermEventsActionRequest extends BaseActionRequest implements Serializable {

		@Override
		public void fromJson(JSONObject obj) throws JSONException {
			super.fromJson(obj);
		}

		@Override
		public void toJson(JSONObject obj) throws JSONException {
			super.toJson(obj);
		}
	}

	
	/**
	 * Same keys as Statistics. form entries that are JSON null become 0 here too, set explicitly
	 * instead of left at the array's default.
	 */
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
				this.form = new int[form_array_length];
				for (int form_i = 0; form_i < form_array_length; form_i += 1) {
					// Starts each entry at 0, so a null element stores 0.
					int form_item = 0;
					if (!firm_array.isNull(form_i)) {
						form_item = firm_array.getInt(form_i);
					}
					this.form[form_i] = form_item;
				}
			}
		}
		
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

	/**
	 * followed is a Boolean object: null when absent and written only when set. eventType, status
	 * and minute are ints that are always written.
	 */
	public static class LiveScoreEvent implements Serializable {
		public String puId;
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
			// scores holds plain strings. The three event lists that follow hold
			// LiveScoreEventEvent objects.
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
			if (followed != null) {
				obj.put("followed", followed);
			}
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
			// minute is written even when absent from input, as 0.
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

    /**
     * spEvents holds SpecialEvent entries, each with its own list of LongTermBet.
     */
    public static class LongTermEvent implements Serializable {
        public String puId;
        public String matchCode;
        public int eventType;
        public String name;
        public ArrayList<SpecialEvent> spEvents;

        public void fromJson(JSONObject json) throws JSONException {
            if (!json.isNull("puId"))
                puId = json.getString("puId");
            if (!json.isNull("matchCode"))
                matchCode = json.getString("matchCode");
            if (!json.isNull("eventType"))
                eventType = json.getInt("eventType");
            if (!json.isNull("name"))
                name = json.getString("name");
            if (!json.isNull("spEvents"))
            {
                spEvents = new ArrayList<>();
                JSONArray spEventsJSONArray = json.getJSONArray("spEvents");
                for (int i = 0; i < spEventsJSONArray.length(); i++) {
                    // The loop's local variable shares the field's name and hides it inside the
                    // loop.
                    SpecialEvent spEvents = new SpecialEvent();
                    spEvents.fromJson(spEventsJSONArray.getJSONObject(i));
                    // The this. prefix reaches the list field past the local of the same name.
                    // Without it, the code would call add on the SpecialEvent local.
                    this.spEvents.add(spEvents);
                }
            }
        }

        public void toJson(JSONObject json) throws JSONException {
            if (puId != null)
                json.put("puId", puId);
            if (matchCode != null)
                json.put("matchCode", matchCode);
            json.put("eventType", eventType);
            if (name != null)
                json.put("name", name);
            if (spEvents != null) {
                JSONArray spEventsJSONArray = new JSONArray();
                for (int i = 0; i < spEvents.size(); i++) {
                    JSONObject spEventsJSONObject = new JSONObject();
                    spEvents.get(i).toJson(spEventsJSONObject);
                    spEventsJSONArray.put(i, spEventsJSONObject);
                }
                json.put("spEvents", spEventsJSONArray);
            }
        }
    }

    /**
     * Six optional personal-data strings, each written only when set.
     */
    public static class RegisterActionRequest extends BaseActionRequest implements Serializable {
        public String name;
        public String surname;
        public String tckn;
        public String email;
        public String msisdn;
        public String birthdate;

        public void fromJson(JSONObject json) throws JSONException {
            super.fromJson(json);
            if (!json.isNull("name"))
                name = json.getString("name");
            if (!json.isNull("surname"))
                surname = json.getString("surname");
            if (!json.isNull("tckn"))
                tckn = json.getString("tckn");
            if (!json.isNull("email"))
                email = json.getString("email");
            if (!json.isNull("msisdn"))
                msisdn = json.getString("msisdn");
            if (!json.isNull("birthdate"))
                birthdate = json.getString("birthdate");
        }

        public void toJson(JSONObject json) throws JSONException {
            super.toJson(json);
            if (name != null)
                json.put("name", name);
            if (surname != null)
                json.put("surname", surname);
            if (tckn != null)
                json.put("tckn", tckn);
            if (email != null)
                json.put("email", email);
            if (msisdn != null)
                json.put("msisdn", msisdn);
            if (birthdate != null)
                json.put("birthdate", birthdate);
        }
    }

    /**
     * One list of plain strings, null when the key is missing.
     */
    public static class MatchList implements Serializable {
        public ArrayList<String> matches;

        public void fromJson(JSONObject json) throws JSONException {
            if (!json.isNull("matches"))
            {
                matches = new ArrayList<>();
                JSONArray matchesJSONArray = json.getJSONArray("matches");
                for (int i = 0; i < matchesJSONArray.length(); i++) {
                    matches.add(matchesJSONArray.getString(i));
                }
            }
        }

        public void toJson(JSONObject json) throws JSONException {
            if (matches != null) {
                JSONArray matchesJSONArray = new JSONArray();
                for (int i = 0; i < matches.size(); i++) {
                    matchesJSONArray.put(i, matches.get(i));
                }
                json.put("matches", matchesJSONArray);
            }
        }
    }

    /**
     * Nothing beyond sessionId.
     */
    public static class GetDrawsActionRequest extends BaseActionRequest implements Serializable {
        public void fromJson(JSONObject json) throws JSONException {
            super.fromJson(json);
        }

        public void toJson(JSONObject json) throws JSONException {
            super.toJson(json);
        }
    }

    /**
     * dateStatus is an int that is always written. events holds plain strings, as in LeagueGroup.
     */
    public static class DateGroup implements Serializable {
        public String date;
        public String time;
        public int dateStatus;
        public ArrayList<String> events;

        public void fromJson(JSONObject json) throws JSONException {
            if (!json.isNull("date"))
                date = json.getString("date");
            if (!json.isNull("time"))
                time = json.getString("time");
            if (!json.isNull("dateStatus"))
                dateStatus = json.getInt("dateStatus");
            if (!json.isNull("events"))
            {
                events = new ArrayList<>();
                JSONArray eventsJSONArray = json.getJSONArray("events");
                for (int i = 0; i < eventsJSONArray.length(); i++) {
                    events.add(eventsJSONArray.getString(i));
                }
            }
        }

        public void toJson(JSONObject json) throws JSONException {
            if (date != null)
                json.put("date", date);
            if (time != null)
                json.put("time", time);
            json.put("dateStatus", dateStatus);
            if (events != null) {
                JSONArray eventsJSONArray = new JSONArray();
                for (int i = 0; i < events.size(); i++) {
                    eventsJSONArray.put(i, events.get(i));
                }
                json.put("events", eventsJSONArray);
            }
        }
    }

    /**
     * A named group of PredefinedCoupon entries.
     */
    public static class PredefinedCouponParent implements Serializable {
        public String name;
        public ArrayList<PredefinedCoupon> coupons;

        public void fromJson(JSONObject json) throws JSONException {
            if (!json.isNull("name"))
                name = json.getString("name");
            if (!json.isNull("coupons"))
            {
                coupons = new ArrayList<>();
                JSONArray couponsJSONArray = json.getJSONArray("coupons");
                for (int i = 0; i < couponsJSONArray.length(); i++) {
                    PredefinedCoupon coupon = new PredefinedCoupon();
                    coupon.fromJson(couponsJSONArray.getJSONObject(i));
                    coupons.add(coupon);
                }
            }
        }

        public void toJson(JSONObject json) throws JSONException {
            if (name != null)
                json.put("name", name);
            if (coupons!= null) {
                JSONArray couponsJSONArray = new JSONArray();
                for (int i = 0; i < coupons.size(); i++) {
                    JSONObject couponsJSONObject = new JSONObject();
                    coupons.get(i).toJson(couponsJSONObject);
                    couponsJSONArray.put(i, couponsJSONObject);
                }
                json.put("coupons", couponsJSONArray);
            }
        }
    }

    /**
     * multiplier and columnCount are always written. amount and matches are written only when set,
     * and matches holds SporTotoMatchDetail entries.
     */
    public static class GetSporTotoCouponDetailsActionResponse extends BaseBilyonerActionResponse implements Serializable {
        public int multiplier;
        public int columnCount;
        public String amount;
        public ArrayList<SporTotoMatchDetail> matches;

        @Override
        public void fromJson(JSONObject json) throws JSONException {
            super.fromJson(json);
            if (!json.isNull("multiplier"))
                multiplier = json.getInt("multiplier");
            if (!json.isNull("columnCount"))
                columnCount = json.getInt("columnCount");
            if (!json.isNull("amount"))
                amount = json.getString("amount");
            if (!json.isNull("matches"))
            {
                matches = new ArrayList<>();
                JSONArray oddsJSONArray = json.getJSONArray("matches");
                for (int i = 0; i < oddsJSONArray.length(); i++) {
                    SporTotoMatchDetail coupon = new SporTotoMatchDetail();
                    coupon.fromJson(oddsJSONArray.getJSONObject(i));
                    matches.add(coupon);
                }
            }
        }

        @Override
        public void toJson(JSONObject json) throws JSONException {
            super.toJson(json);
            json.put("multiplier", multiplier);
            json.put("columnCount", columnCount);
            if (amount != null)
                json.put("amount", amount);
            if (matches != null) {
                JSONArray oddsJSONArray = new JSONArray();
                for (int i = 0; i < matches.size(); i++) {
                    JSONObject couponJSONObject = new JSONObject();
                    matches.get(i).toJson(couponJSONObject);
                    oddsJSONArray.put(i, couponJSONObject);
                }
                json.put("matches", oddsJSONArray);
            }
        }
    }

    /**
     * Only the base error fields.
     */
    public static class UnfollowMatchActionResponse extends BaseActionResponse implements Serializable {

        public void fromJson(JSONObject json) throws JSONException {
            super.fromJson(json);
        }

        public void toJson(JSONObject json) throws JSONException {
            super.toJson(json);
        }
    }

    /**
     * Three lists of Coupon, each built only when its key holds a non-null array.
     */
    public static class GetSporTotoCouponsActionResponse extends BaseBilyonerActionResponse implements Serializable {
        public ArrayList<Coupon> openCoupons;
        public ArrayList<Coupon> wonCoupons;
        public ArrayList<Coupon> lostCoupons;

        @Override
        public void fromJson(JSONObject json) throws JSONException {
            super.fromJson(json);

            if (!json.isNull("openCoupons"))
            {
                openCoupons = new ArrayList<>();
                JSONArray openCouponsJSONArray = json.getJSONArray("openCoupons");
                for (int i = 0; i < openCouponsJSONArray.length(); i++) {
                    Coupon openCoupon = new Coupon();
                    openCoupon.fromJson(openCouponsJSONArray.getJSONObject(i));
                    openCoupons.add(openCoupon);
                }
            }

            if (!json.isNull("wonCoupons"))
            {
                wonCoupons = new ArrayList<>();
                // The local's name is reused from the first block. It holds the wonCoupons array
                // here.
                JSONArray openCouponsJSONArray = json.getJSONArray("wonCoupons");
                for (int i = 0; i < openCouponsJSONArray.length(); i++) {
                    Coupon openCoupon = new Coupon();
                    openCoupon.fromJson(openCouponsJSONArray.getJSONObject(i));
                    wonCoupons.add(openCoupon);
                }
            }

            if (!json.isNull("lostCoupons"))
            {
                lostCoupons = new ArrayList<>();
                // Likewise, this local holds the lostCoupons array despite its name.
                JSONArray openCouponsJSONArray = json.getJSONArray("lostCoupons");
                for (int i = 0; i < openCouponsJSONArray.length(); i++) {
                    Coupon openCoupon = new Coupon();
                    openCoupon.fromJson(openCouponsJSONArray.getJSONObject(i));
                    lostCoupons.add(openCoupon);
                }
            }
        }

        @Override
        public void toJson(JSONObject json) throws JSONException {
            super.toJson(json);
            if (openCoupons != null) {
                JSONArray openCouponsJSONArray = new JSONArray();
                for (int i = 0; i < openCoupons.size(); i++) {
                    JSONObject openCouponJSONObject = new JSONObject();
                    openCoupons.get(i).toJson(openCouponJSONObject);
                    openCouponsJSONArray.put(i, openCouponJSONObject);
                }
                json.put("openCoupons", openCouponsJSONArray);
            }

            if (wonCoupons != null) {
                JSONArray openCouponsJSONArray = new JSONArray();
                for (int i = 0; i < wonCoupons.size(); i++) {
                    JSONObject openCouponJSONObject = new JSONObject();
                    wonCoupons.get(i).toJson(openCouponJSONObject);
                    openCouponsJSONArray.put(i, openCouponJSONObject);
                }
                json.put("wonCoupons", openCouponsJSONArray);
            }

            if (lostCoupons != null) {
                JSONArray openCouponsJSONArray = new JSONArray();
                for (int i = 0; i < lostCoupons.size(); i++) {
                    JSONObject openCouponJSONObject = new JSONObject();
                    lostCoupons.get(i).toJson(openCouponJSONObject);
                    openCouponsJSONArray.put(i, openCouponJSONObject);
                }
                json.put("lostCoupons", openCouponsJSONArray);
            }
        }
    }

	/**
	 * One sport's events, grouped by league and by date. Either list is null when its key is
	 * missing or JSON null.
	 */
	public static class Events implements Serializable {

		/**
		 * Each list element carries its own events list of plain strings.
		 */
		public ArrayList<LeagueGroup> leagueGroups;
		public ArrayList<DateGroup> dateGroups;

		/**
		 * leagueGroups and dateGroups are parsed independently. One can be present while the other
		 * stays null.
		 */
		public void fromJson(JSONObject jo) throws JSONException {
			if (!jo.isNull("leagueGroups")) {
				leagueGroups = new ArrayList<LeagueGroup>();
				JSONArray ja = jo.getJSONArray("leagueGroups");
				for (int i = 0; i < ja.length(); i++) {
					LeagueGroup item = new LeagueGroup();
					item.fromJson(ja.getJSONObject(i));
					leagueGroups.add(item);
				}
			}
			if (!jo.isNull("dateGroups")) {
				dateGroups = new ArrayList<DateGroup>();
				JSONArray ja = jo.getJSONArray("dateGroups");
				for (int i = 0; i < ja.length(); i++) {
					DateGroup item = new DateGroup();
					item.fromJson(ja.getJSONObject(i));
					dateGroups.add(item);
				}
			}
		}

		public void toJson(JSONObject jo) throws JSONException {
			if (leagueGroups != null) {
				JSONArray ja = new JSONArray();
				for (int i = 0; i < leagueGroups.size(); i++) {
					JSONObject item = new JSONObject();
					leagueGroups.get(i).toJson(item);
					ja.put(i, item);
				}
				jo.put("leagueGroups", ja);
			}
			if (dateGroups != null) {
				JSONArray ja = new JSONArray();
				for (int i = 0; i < dateGroups.size(); i++) {
					JSONObject item = new JSONObject();
					dateGroups.get(i).toJson(item);
					ja.put(i, item);
				}
				jo.put("dateGroups", ja);
			}
		}

	}

	/**
	 * The played coupon's details. Amounts and odds stay the server's strings.
	 */
	public static class GetCouponDetailsActionResponse extends BaseBilyonerActionResponse implements Serializable {

		/**
		 * multiplier and columnCount are primitives that read as 0 when absent and are always
		 * written back. The other fields are written only when set.
		 */
		public String couponId;
		public String cost;
		public int multiplier;
		public int columnCount;
		public String totalOdds;
		public String possibleWinAmount;
		public String wonAmount;
		public String system;
		public ArrayList<Bet> bets;

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);
			if (!jo.isNull("couponId")) {
				couponId = jo.getString("couponId");
			}
			if (!jo.isNull("cost")) {
				cost = jo.getString("cost");
			}
			if (!jo.isNull("multiplier")) {
				multiplier = jo.getInt("multiplier");
			}
			if (!jo.isNull("columnCount")) {
				columnCount = jo.getInt("columnCount");
			}
			if (!jo.isNull("totalOdds")) {
				totalOdds = jo.getString("totalOdds");
			}
			if (!jo.isNull("possibleWinAmount")) {
				possibleWinAmount = jo.getString("possibleWinAmount");
			}
			if (!jo.isNull("wonAmount")) {
				wonAmount = jo.getString("wonAmount");
			}
			if (!jo.isNull("system")) {
				system = jo.getString("system");
			}
			// Each entry becomes a Bet, which keeps its optional Booleans as null when absent.
			if (!jo.isNull("bets")) {
				bets = new ArrayList<Bet>();
				JSONArray ja = jo.getJSONArray("bets");
				for (int i = 0; i < ja.length(); i++) {
					Bet item = new Bet();
					item.fromJson(ja.getJSONObject(i));
					bets.add(item);
				}
			}
		}

		@Override
		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);
			if (couponId != null) {
				jo.put("couponId", couponId);
			}
			if (cost != null) {
				jo.put("cost", cost);
			}
			jo.put("multiplier", multiplier);
			jo.put("columnCount", columnCount);
			if (totalOdds != null) {
				jo.put("totalOdds", totalOdds);
			}
			if (possibleWinAmount != null) {
				jo.put("possibleWinAmount", possibleWinAmount);
			}
			if (wonAmount != null) {
				jo.put("wonAmount", wonAmount);
			}
			if (system != null) {
				jo.put("system", system);
			}
			if (bets != null) {
				JSONArray ja = new JSONArray();
				for (int i = 0; i < bets.size(); i++) {
					JSONObject item = new JSONObject();
					bets.get(i).toJson(item);
					ja.put(i, item);
				}
				jo.put("bets", ja);
			}
		}

	}

	// The current protocol's responses, which carry the same keys.
	public static class LoginActionResponse extends com.renbefen.aesop.Aesop$LoginActionResponse {
	}

	/**
	 * Adds nothing of its own. All fields and JSON handling come from the class it extends.
	 */
	public static class SetBankAccountActionResponse extends com.renbefen.aesop.Aesop$SetBankAccountActionResponse {
	}

	/**
	 * Adds nothing of its own. All fields and JSON handling come from the class it extends.
	 */
	public static class PlayIddaaLiveActionResponse extends com.renbefen.aesop.Aesop$PlayIddaaLiveActionResponse {
	}

	/**
	 * Sends the device description in HelloServerActionRequest. The response carries a sessionId
	 * and optional popup settings.
	 */
	public static class HelloServer extends _Action {

		public final HelloServerActionRequest request = new HelloServerActionRequest();

		public HelloServerActionResponse response;

		public HelloServer()
		{
			super("HelloServer");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private HelloServerActionResponse deserializeResponse(String temp)
				throws JSONException {
			HelloServerActionResponse aesop_obj = new HelloServerActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		/**
		 * response is replaced only after a full successful round trip.
		 */
		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * Set request.couponId. The response returns successMessage and one balance string.
	 */
	public static class CancelSporTotoCoupon extends _Action {

		public final CancelSporTotoCouponActionRequest request = new CancelSporTotoCouponActionRequest();

		public CancelSporTotoCouponActionResponse response;

		public CancelSporTotoCoupon()
		{
			super("CancelSporTotoCoupon");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private CancelSporTotoCouponActionResponse deserializeResponse(String temp)
				throws JSONException {
			CancelSporTotoCouponActionResponse aesop_obj = new CancelSporTotoCouponActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * The response combines puId, comments and home/away statistics.
	 */
	public static class GetMatchStatistics extends _Action {

		public final GetMatchStatisticsActionRequest request = new GetMatchStatisticsActionRequest();

		public GetMatchStatisticsActionResponse response;

		public GetMatchStatistics()
		{
			super("GetMatchStatistics");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private GetMatchStatisticsActionResponse deserializeResponse(String temp)
				throws JSONException {
			GetMatchStatisticsActionResponse aesop_obj = new GetMatchStatisticsActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * The request holds misli, playFromBilyonPara, betSelections and system. The response returns
	 * couponId and two balance strings.
	 */
	public static class PlayIddaa extends _Action {

		public final PlayIddaaActionRequest request = new PlayIddaaActionRequest();

		public PlayIddaaActionResponse response;

		public PlayIddaa()
		{
			super("PlayIddaa");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private PlayIddaaActionResponse deserializeResponse(String temp)
				throws JSONException {
			PlayIddaaActionResponse aesop_obj = new PlayIddaaActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * Set ticketNumber and drawId on request. The response carries one result string.
	 */
	public static class MpQuery extends _Action {

		public final QueryActionRequest request = new QueryActionRequest();

		public QueryActionResponse response;

		public MpQuery()
		{
			super("MpQuery");
		}

		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		private QueryActionResponse deserializeResponse(String temp)
				throws JSONException {
			QueryActionResponse aesop_obj = new QueryActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

	/**
	 * Adds nothing of its own. All fields and JSON handling come from the class it extends.
	 */
	public static class GetMatchStatisticsActionRequest extends com.renbefen.aesop.Aesop$GetMatchStatisticsActionRequest {
	}

}
