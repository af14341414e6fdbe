package com.renbefen;

import java.io.Serializable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request and response types for the Aesop actions, along with the action wrappers
 * that serialize a request, post it through an {@link ActionComm} and parse the response.
 */
public class Aesop {

	/**
	 * Transport used by every action wrapper's connect. It receives the action name and the
	 * serialized JSON request and returns the raw response body.
	 */
	public interface ActionComm {

		/**
		 * Any exception thrown here propagates unchanged out of connect, and the wrapper's
		 * response is then left as it was.
		 */
		String post(String action, String request) throws Exception;

	}

	/**
	 * Base of the action wrappers. It holds only the action name passed to ActionComm.post.
	 */
	public static class _Action {
		/**
		 * Set once by each subclass constructor and never changed.
		 */
		protected final String actionName;
		
		public _Action(String act) {
			actionName = act;
		}
	}

	/**
	 * Declares no fields of its own. Its JSON form is exactly the base request's, and the
	 * overrides only forward to super.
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

	public static class GetSporTotoResultsActionResponse extends BaseActionResponse implements Serializable {

		public WeekResult previous;

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);
			// isNull is true both for a missing key and for an explicit JSON null. In either case
			// previous stays null rather than being set to an empty WeekResult.
			if (!jo.isNull("previous")) {
				previous = new WeekResult();
				// getJSONObject throws JSONException if "previous" holds anything other than an
				// object, such as a string or an array.
				previous.fromJson(jo.getJSONObject("previous"));
			}
		}

		/**
		 * super.toJson runs first, so a key this class puts with the same name as a base key
		 * replaces the base value, since JSONObject.put overwrites.
		 */
		@Override
		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);
			// A null field is omitted rather than written as JSON null. Round trip: an absent or
			// null "previous" parses to null and serializes back to absent.
			if (previous != null) {
				JSONObject temp_previous = new JSONObject();
				previous.toJson(temp_previous);
				// The nested week is serialized into its own object and attached under "previous".
				jo.put("previous", temp_previous);
			}
		}

	}

	/**
	 * Carries only the fields of BaseBilyonerActionRequest. Both overrides forward to super.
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
	 * Both amounts are kept as the strings received and are written back verbatim. No numeric
	 * parsing happens here.
	 */
	public static class GetBalanceInfoActionResponse extends BaseBilyonerActionResponse implements Serializable {

		public String unWithdrawableAmount;

		public String withdrawableAmount;

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);
			// Each amount is read independently. A missing or null key leaves only that field
			// null, so callers must handle either one being null.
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
			// Null amounts are left out of the output entirely instead of being emitted as JSON
			// null.
			if (withdrawableAmount != null) {
				jo.put("withdrawableAmount", withdrawableAmount);
			}
			if (unWithdrawableAmount != null) {
				jo.put("unWithdrawableAmount", unWithdrawableAmount);
			}
		}

	}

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

	public static class GetSporTotoEventsActionResponse extends BaseActionResponse implements Serializable {

		/**
		 * Null when "current" is missing or JSON null in the response.
		 */
		public Week current;

		@Override
		public void fromJson(JSONObject jo) throws JSONException {
			super.fromJson(jo);
			// The same missing-or-null rule as "previous". A non-object value makes getJSONObject
			// throw.
			if (!jo.isNull("current")) {
				current = new Week();
				current.fromJson(jo.getJSONObject("current"));
			}
		}

		@Override
		public void toJson(JSONObject jo) throws JSONException {
			super.toJson(jo);
			if (current != null) {
				JSONObject temp_current = new JSONObject();
				current.toJson(temp_current);
				jo.put("current", temp_current);
			}
		}

	}

	/**
	 * Holds the same kind of payload as GetBalanceInfoActionResponse: two optional string fields.
	 * Each one is read only when present and non-null, and written only when non-null.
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
	 * The wrapper pattern shared by every action below is to fill request, call connect, then read
	 * response. Each wrapper handles one exchange at a time because response is a plain mutable
	 * field.
	 */
	public static class GetBalanceInfo extends _Action {

		/**
		 * The request is final and created once per wrapper. Callers set its fields before
		 * connect, and repeated connect calls resend the same object with whatever it holds then.
		 */
		public final GetBalanceInfoActionRequest request = new GetBalanceInfoActionRequest();

		/**
		 * Null until connect completes successfully.
		 */
		public GetBalanceInfoActionResponse response;
		
		public GetBalanceInfo()
		{
			super("GetBalanceInfo");
		}

		/**
		 * The request is written into an empty object, so the body holds only the keys its toJson
		 * methods put.
		 */
		private String serializeRequest()
				throws JSONException {
			JSONObject temp = new JSONObject();
			request.toJson(temp);
			return temp.toString();
		}

		/**
		 * new JSONObject throws JSONException when the body is not a JSON object, for example an
		 * array or plain text. That exception propagates out of connect.
		 */
		private GetBalanceInfoActionResponse deserializeResponse(String temp)
				throws JSONException {
			// A new response object is built for every reply, so absent keys leave default nulls
			// rather than values from an earlier call.
			GetBalanceInfoActionResponse aesop_obj = new GetBalanceInfoActionResponse();
			JSONObject jo = new JSONObject(temp);
			aesop_obj.fromJson(jo);
			return aesop_obj;
		}

		/**
		 * Serializes first, so a JSONException from the request is thrown before any call reaches
		 * the ActionComm. The response field is assigned only after both post and parsing succeed.
		 * If either throws, it keeps its previous value, which is null before the first successful
		 * call.
		 */
		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			// The action name sent is the string fixed in the constructor, not the request or
			// response type name.
			response_temp = ac.post(actionName, req_temp);
			// Each call replaces response with a freshly built object, so fields absent from this
			// reply never carry over from an earlier one.
			response = deserializeResponse(response_temp);
		}

	}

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

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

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

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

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

		public void connect(ActionComm ac) throws Exception {
			String req_temp = serializeRequest();
			String response_temp;
			response_temp = ac.post(actionName, req_temp);
			response = deserializeResponse(response_temp);
		}

	}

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
	 * The wire action name "MpGetTickets" differs from the request and response type names,
	 * GetTicketsActionRequest and GetTicketsActionResponse. Renaming either side does not change
	 * the other.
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
	 * As with MpGetTickets, the action name "MpGetActiveDraw" is independent of the GetActiveDraw
	 * request and response type names.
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

}
