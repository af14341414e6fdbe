package com.renbefen;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Container for the request and response shapes. Each class reads itself from a caller-supplied
 * JSONObject and writes itself into one.
 */
public class Aesop {
    // simple data objects
    public static class BaseActionRequest implements Serializable {
        public String sessionId; // optional

        /**
         * Fills fields from jo. Keys that are not present are skipped and never cleared.
         */
        public void fromJson(JSONObject jo) throws JSONException {
            // isNull is true both for a missing key and for an explicit JSON null, and either case
            // leaves the field as it was. A reused instance keeps values from an earlier parse.
            if (!jo.isNull("sessionId")) {
                sessionId = jo.getString("sessionId");
            }
        }

        /**
         * Writes into jo without clearing it, so keys already in jo that this class doesn't write
         * are kept.
         */
        public void toJson(JSONObject jo) throws JSONException {
            if (sessionId != null) {
                jo.put("sessionId", sessionId);
            }
        }
    }

    /**
     * Root of all responses. Subclasses call super first, so errorCode and errorMessage are read
     * and written for every response type.
     */
    public static class BaseActionResponse implements Serializable {
        public int errorCode;
        public String errorMessage; // optional

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("errorCode")) {
                // getInt throws JSONException if the value can't be read as an int. Fields read
                // earlier in this call stay set.
                errorCode = jo.getInt("errorCode");
            }

            if (!jo.isNull("errorMessage")) {
                errorMessage = jo.getString("errorMessage");
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            // errorCode is written on every call. An unset code goes out as 0, and a missing
            // errorCode on input also reads back as 0.
            jo.put("errorCode", errorCode);

            if (errorMessage != null) {
                jo.put("errorMessage", errorMessage);
            }
        }
    }

    /**
     * Request that carries bilyonerSessionId and bilyonerCookies on top of sessionId.
     */
    public static class BaseBilyonerActionRequest extends BaseActionRequest implements Serializable {
        public String bilyonerSessionId; // optional
        public JSONObject bilyonerCookies; // optional

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("bilyonerSessionId")) {
                bilyonerSessionId = jo.getString("bilyonerSessionId");
            }

            if (!jo.isNull("bilyonerCookies")) {
                // The value must be a JSON object. Any other type throws JSONException.
                bilyonerCookies = jo.getJSONObject("bilyonerCookies");
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (bilyonerSessionId != null) {
                jo.put("bilyonerSessionId", bilyonerSessionId);
            }
            // In org.json, put with a null value removes the key. So a null bilyonerCookies leaves
            // the field out rather than writing JSON null, and it also drops any bilyonerCookies
            // key already in jo.
            jo.put("bilyonerCookies", bilyonerCookies);
        }
    }

    /**
     * Response that carries bilyonerSessionId and bilyonerCookies on top of the error fields.
     */
    public static class BaseBilyonerActionResponse extends BaseActionResponse implements Serializable {
        public String bilyonerSessionId; // optional
        public JSONObject bilyonerCookies; // optional

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("bilyonerSessionId")) {
                bilyonerSessionId = jo.getString("bilyonerSessionId");
            }

            if (!jo.isNull("bilyonerCookies")) {
                bilyonerCookies = jo.getJSONObject("bilyonerCookies");
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (bilyonerSessionId != null) {
                jo.put("bilyonerSessionId", bilyonerSessionId);
            }
            // As in the request, a null bilyonerCookies removes the key from jo instead of writing
            // null.
            jo.put("bilyonerCookies", bilyonerCookies);
        }
    }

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
     * This class has no fields of its own and its overrides only delegate, so it serializes
     * exactly like BaseActionRequest.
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

    public static class GetDrawsActionResponse extends BaseActionResponse implements Serializable {
        public ArrayList<Draw> draws; // optional

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            // An empty array gives an empty list. Only a missing or null key leaves draws null, so
            // callers need to handle both cases.
            if (!jo.isNull("draws")) {
                draws = new ArrayList<Draw>();
                JSONArray array = jo.getJSONArray("draws");

                // Every element must be a JSON object. A string or number element throws
                // JSONException, and draws then holds only the elements before the bad one.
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
            // A null list omits the key, while an empty list writes [].
            if (draws != null) {
                JSONArray childArray = new JSONArray();
                // Children are written in list order. Index i is always the next free slot, so
                // put(i, ...) appends.
                for (int i = 0; i < draws.size(); i++) {
                    JSONObject obj = new JSONObject();
                    draws.get(i).toJson(obj);
                    childArray.put(i, obj);
                }
                jo.put("draws", childArray);
            }
        }
    }

    public static class CancelWithdrawMoneyActionResponse extends BaseBilyonerActionResponse implements Serializable {
        public String successMessage; // optional
        /**
         * bakiye is kept as the received string. No numeric parsing happens here.
         */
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

    public static class GetSporTotoResultsActionResponse extends BaseActionResponse implements Serializable {
        public WeekResult previous; // optional

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            if (!jo.isNull("previous")) {
                // previous is created only when the key is present. Otherwise it stays null.
                previous = new WeekResult();
                previous.fromJson(jo.getJSONObject("previous"));
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            if (previous != null) {
                JSONObject obj = new JSONObject();
                previous.toJson(obj);
                jo.put("previous", obj);
            }
        }
    }

    /**
     * Ticket entry. All four fields are strings and are written only when non-null.
     */
    public static class MpTicket implements Serializable {
        public String money; // optional
        public String type; // optional
        public String couponId; // optional
        public String ticketNumber; // optional

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("money")) {
                money = jo.getString("money");
            }

            if (!jo.isNull("type")) {
                type = jo.getString("type");
            }

            if (!jo.isNull("couponId")) {
                couponId = jo.getString("couponId");
            }

            if (!jo.isNull("ticketNumber")) {
                ticketNumber = jo.getString("ticketNumber");
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            if (money != null) {
                jo.put("money", money);
            }

            if (type != null) {
                jo.put("type", type);
            }

            if (couponId != null) {
                jo.put("couponId", couponId);
            }

            if (ticketNumber != null) {
                jo.put("ticketNumber", ticketNumber);
            }
        }
    }

    /**
     * Response with three independent optional parts: tickets, serials and drawId.
     */
    public static class GetTicketsActionResponse extends BaseBilyonerActionResponse implements Serializable {
        public ArrayList<MpTicket> tickets; // optional
        public ArrayList<MpSerial> serials; // optional
        public String drawId; // optional

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            // tickets and serials are parsed one after the other. A failure in serials leaves
            // tickets already filled.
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

                // Each serial element must be a JSON object and is handed to MpSerial.fromJson.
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

    public static class QueryActionRequest extends BaseBilyonerActionRequest implements Serializable {
        public String ticketNumber; // optional
        public String drawId; // optional

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            // drawId and ticketNumber are independent optional keys, so the order they are read in
            // has no effect.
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
     * A single selection. The string fields are written only when non-null, but banko is always
     * written.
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

            // banko is primitive, so it is always written. After a round trip, false cannot be
            // told apart from an absent flag.
            jo.put("banko", banko);
        }
    }

    /**
     * drawId and name are optional. digit is always present in the output.
     */
    public static class Draw implements Serializable {
        public String drawId; // optional
        public String name; // optional
        public int digit;

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("drawId")) {
                drawId = jo.getString("drawId");
            }

            if (!jo.isNull("name")) {
                name = jo.getString("name");
            }

            if (!jo.isNull("digit")) {
                digit = jo.getInt("digit");
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            if (drawId != null) {
                jo.put("drawId", drawId);
            }

            if (name != null) {
                jo.put("name", name);
            }

            // digit is always written, as 0 when the input had none.
            jo.put("digit", digit);
        }
    }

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
     * puId and betType are optional. permil is always present in the output.
     */
    public static class TopBet implements Serializable {
        public String puId; // optional
        public String betType; // optional
        public int permil;

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("puId")) {
                puId = jo.getString("puId");
            }

            if (!jo.isNull("betType")) {
                betType = jo.getString("betType");
            }

            if (!jo.isNull("permil")) {
                permil = jo.getInt("permil");
            }
        }

        public void toJson(JSONObject jo) throws JSONException {
            if (puId != null) {
                jo.put("puId", puId);
            }

            if (betType != null) {
                jo.put("betType", betType);
            }

            // permil is always written. An absent value reads and writes as 0.
            jo.put("permil", permil);
        }
    }

    public static class BuyTicketsActionRequest extends BaseBilyonerActionRequest implements Serializable {
        /**
         * isSerial is not marked optional. It is always sent, and it is false when missing on
         * input.
         */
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

                // Elements are read into ids in array order. An empty array gives an empty list,
                // not null.
                for (int i=0; i < array.length() ; i++) {
                    ids.add(array.getString(i));
                }
            }
        }

        @Override
        public void toJson(JSONObject jo) throws JSONException {
            super.toJson(jo);
            // isSerial is always written. If it is absent on input, it stays false.
            jo.put("isSerial", isSerial);

            if (drawId != null) {
                jo.put("drawId", drawId);
            }

            if (ids != null) {
                JSONArray childArray = new JSONArray();
                for (int i = 0; i < ids.size(); i++) {
                    // ids keep their list order in the output array.
                    childArray.put(i, ids.get(i));
                }
                jo.put("ids", childArray);
            }
        }
    }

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
     * date is kept as the received string, with no date parsing. matches follows the same
     * null-versus-empty rule as the other lists.
     */
    public static class OfficialResults implements Serializable {
        public String date; // optional
        public ArrayList<OfficialResultMatch> matches; // optional

        public void fromJson(JSONObject jo) throws JSONException {
            if (!jo.isNull("date")) {
                date = jo.getString("date");
            }

            // Each match must be a JSON object. A bad element stops the loop, leaving only the
            // earlier matches.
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

    public static class ListTransfersActionResponse extends BaseBilyonerActionResponse implements Serializable {
        public ArrayList<Transfer> transfers; // optional

        @Override
        public void fromJson(JSONObject jo) throws JSONException {
            super.fromJson(jo);
            // An empty array gives an empty list. A missing or null key leaves transfers as it
            // was.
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
            // A null list omits the key. Each Transfer writes into its own fresh JSONObject.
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
}
