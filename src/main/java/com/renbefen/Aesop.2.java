package com.renbefen;

import java.io.Serializable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the nested request and response types and the action wrappers that pair them. Every
 * wrapper follows the same pattern: a fixed action name, one request instance created up front,
 * and a response filled in by connect.
 */
public class Aesop {
    
    /**
     * Adds no fields of its own; all request data comes from BaseBilyonerActionRequest, and the
     * overrides only delegate. Any field added here must be handled in both fromJson and toJson,
     * or it will not survive a round trip.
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
     * Adds no fields; the serialized body holds only what BaseBilyonerActionRequest writes.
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
     * Adds no fields, and it is built on BaseActionRequest rather than BaseBilyonerActionRequest,
     * so the body carries only the fields of that base.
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
     * Request body for the Login action. Each credential is sent only when set, so an unset
     * username or password is omitted from the JSON rather than sent as null or empty.
     */
    public static class LoginActionRequest extends BaseActionRequest implements Serializable {
        public String username;
        public String password;
        
        public LoginActionRequest() {
            super();

        }
        
        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            // Base fields are read before this class's own fields, in the same order toJson writes
            // them.
            super.fromJson(jo);
            // isNull is true both when the key is absent and when it holds JSON null. Either case
            // leaves the field untouched: null on a fresh object, or its earlier value if fromJson
            // is called on an object that is already filled.
            if (!jo.isNull("username")) {
                this.username = jo.getString("username");
            }
            if (!jo.isNull("password")) {
                this.password = jo.getString("password");
            }

        }
        
        @Override
        public void toJson(JSONObject jo) throws JSONException {
            // Base fields are written first. JSONObject.put replaces an existing key, so a field
            // here with the same key as a base field would override the base value in the output.
            super.toJson(jo);
            // Null fields are left out instead of being written as JSON null. Reading the result
            // back with fromJson leaves them null again, so toJson followed by fromJson on a fresh
            // object keeps the same set of null and non-null fields.
            if (this.username != null) {
                jo.put("username", this.username);
            }
            if (this.password != null) {
                jo.put("password", this.password);
            }

        }
        
    }
    
    /**
     * resultMessage is optional: a reply without it, or with it set to JSON null, leaves the field
     * null.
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
     * successMessage is optional: a reply without it, or with it set to JSON null, leaves the
     * field null.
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
     * drawId is sent only when non-null. With it unset, the request carries only the base fields.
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
     * withdrawId is sent only when non-null. With it unset, the request carries only the base
     * fields.
     */
    public static class CancelWithdrawMoneyActionRequest extends BaseBilyonerActionRequest implements Serializable {
        public String withdrawId;
        
        public CancelWithdrawMoneyActionRequest() {
            super();

        }
        
        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("withdrawId")) {
                this.withdrawId = jo.getString("withdrawId");
            }

        }
        
        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.withdrawId != null) {
                jo.put("withdrawId", this.withdrawId);
            }

        }
        
    }
    
    /**
     * Built on BaseBilyonerActionResponse, unlike the ForgotPassword and SaveSettings responses.
     * Both fields are optional, and bakiye is read with getString, so it is kept as a String and
     * not converted to a number.
     */
    public static class CancelWithdrawMoneyActionResponse extends BaseBilyonerActionResponse implements Serializable {
        public String successMessage;
        public String bakiye;
        
        public CancelWithdrawMoneyActionResponse() {
            super();

        }
        
        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("successMessage")) {
                this.successMessage = jo.getString("successMessage");
            }
            if (!jo.isNull("bakiye")) {
                this.bakiye = jo.getString("bakiye");
            }

        }
        
        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (this.successMessage != null) {
                jo.put("successMessage", this.successMessage);
            }
            if (this.bakiye != null) {
                jo.put("bakiye", this.bakiye);
            }

        }
        
    }
    
    /**
     * Adds no fields; the body holds only what BaseActionRequest writes.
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
     * Base for each action wrapper. Each subclass passes a fixed name here, and that string goes
     * to ActionComm.post as it is, so changing it changes which call the other side receives.
     */
    public static class _Action {
        protected final String actionName;
        
        public _Action(final String actionName) {
            this.actionName = actionName;
        }
    }
    
    /**
     * Transport shared by every action. post receives the action name and the request as a JSON
     * object string, and must return the reply text, which connect parses as a single JSON object.
     * Any exception it throws passes out of connect unchanged, and the response is not replaced.
     */
    public static interface ActionComm {
        public String post(String actionName, String data) throws Exception;
    }
    
    public static class Login extends _Action {
        /**
         * Null until connect completes successfully, then overwritten by each later successful
         * call.
         */
        public LoginActionResponse response;
        
        /**
         * Created once in the constructor and never replaced. Callers set its fields before
         * calling connect, and the same instance is sent on every call.
         */
        public final LoginActionRequest request;
        
        public Login() {
            super("Login");
            this.request = new LoginActionRequest();
        }
        
        /**
         * A new JSONObject is built on each call, so serializing twice never mixes keys left over
         * from an earlier call.
         */
        private String serializeRequest() throws JSONException {
            JSONObject jo = new JSONObject();
            this.request.toJson(jo);
            return jo.toString();
        }
        
        /**
         * Parses into a fresh object rather than into the existing response, so a reply that fails
         * partway through never leaves a half-filled response visible to callers. The JSONObject
         * constructor throws JSONException when the text is not a single JSON object, for example
         * when it is malformed or a top-level array.
         */
        private LoginActionResponse deserializeResponse(String json) throws JSONException {
            final LoginActionResponse temp = new LoginActionResponse();
            final JSONObject jo = new JSONObject(json);
            temp.fromJson(jo);
            return temp;
        }
        
        /**
         * Runs one round trip: serialize the current request fields, post them under this action's
         * name, then parse the reply. The response field is assigned only after parsing succeeds.
         * If post or parsing throws, response keeps whatever it held before, which is null before
         * the first successful call. Calling this again sends the same request object, including
         * any fields changed since the last call.
         */
        public void connect(ActionComm actionComm) throws Exception {
            String req = serializeRequest();
            // actionName travels separately from the request body, so the body never needs to name
            // the action.
            String res = actionComm.post(this.actionName, req);
            this.response = deserializeResponse(res);
        }
        
    }
    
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
    
    public static class MpGetTicketHistory extends _Action {
        public GetTicketHistoryActionResponse response;
        
        public final GetTicketHistoryActionRequest request;
        
        public MpGetTicketHistory() {
            // The wire name carries the Mp prefix while the request and response types are named
            // without it, so neither can be derived from the other. MpGetDraws, MpGetDrawResults
            // and MpBuyTickets follow the same pattern.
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
    
    public static class RegisterAction extends _Action {
        public RegisterActionResponse response;
        
        public final RegisterActionRequest request;
        
        public RegisterAction() {
            // The wire name keeps the Action suffix, unlike the other wrappers here, while the
            // request and response types are named RegisterActionRequest and
            // RegisterActionResponse.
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
}
