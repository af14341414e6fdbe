package com.renbefen;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the JSON wire types. Each reads itself with fromJson and writes itself into a JSONObject
 * the caller supplies with toJson.
 */
public class Aesop {

    /**
     * A ticket inside an MpSerial. Every field, including money, is kept as the raw string from
     * the JSON.
     */
    public static class MpTicket implements Serializable {
        public String couponId;
        public String money;
        public String ticketNumber;
        public String type;

        /**
         * isNull is true both for a missing key and for an explicit JSON null, so either case
         * leaves the field unchanged. On a reused instance that means old values survive.
         */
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

        /**
         * Null fields are left out, so a missing key and a JSON null both come back out as a
         * missing key.
         */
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

    public static class TopBet implements Serializable {
        public String betType;
        public int permil;
        public String puId;

        /**
         * On a fresh object a missing permil stays 0. A permil that cannot be read as an int
         * throws JSONException.
         */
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
            // permil is always written. A TopBet read without permil is re-sent as "permil": 0, so
            // "absent" and "zero" cannot be told apart after one round trip.
            obj.put("permil", this.permil);
        }
    }

    /**
     * Adds bilyonerSessionId and bilyonerCookies to the sessionId that BaseActionRequest handles.
     */
    public static class BaseBilyonerActionRequest extends BaseActionRequest implements Serializable {
        public JSONObject bilyonerCookies;
        public String bilyonerSessionId;

        public void fromJson(JSONObject obj) throws JSONException {
            // The base fields are read first. If they throw, none of the fields below are touched.
            super.fromJson(obj);
            if (!obj.isNull("bilyonerSessionId")) {
                this.bilyonerSessionId = obj.getString("bilyonerSessionId");
            }
            if (!obj.isNull("bilyonerCookies")) {
                // getJSONObject throws JSONException when the value is not an object, for example
                // a string.
                this.bilyonerCookies = obj.getJSONObject("bilyonerCookies");
            }
        }

        public void toJson(JSONObject obj) throws JSONException {
            super.toJson(obj);
            if (this.bilyonerSessionId != null) {
                obj.put("bilyonerSessionId", this.bilyonerSessionId);
            }
            // There is no null check here. org.json's put with a null value removes the key
            // instead of writing JSON null, so null cookies leave no key. That also deletes any
            // bilyonerCookies key already in obj.
            obj.put("bilyonerCookies", this.bilyonerCookies);
        }
    }

    /**
     * Root of the request types. Subclasses call super first so sessionId is handled before their
     * own fields.
     */
    public static class BaseActionRequest implements Serializable {
        public String sessionId;

        public void fromJson(JSONObject obj) throws JSONException {
            if (!obj.isNull("sessionId")) {
                this.sessionId = obj.getString("sessionId");
            }
        }

        public void toJson(JSONObject obj) throws JSONException {
            if (this.sessionId != null) {
                obj.put("sessionId", this.sessionId);
            }
        }
    }

    /**
     * Response counterpart of BaseBilyonerActionRequest, with the same two extra fields and the
     * same null handling.
     */
    public static class BaseBilyonerActionResponse extends BaseActionResponse implements Serializable {
        public JSONObject bilyonerCookies;
        public String bilyonerSessionId;

        public void fromJson(JSONObject obj) throws JSONException {
            super.fromJson(obj);
            if (!obj.isNull("bilyonerSessionId")) {
                this.bilyonerSessionId = obj.getString("bilyonerSessionId");
            }
            if (!obj.isNull("bilyonerCookies")) {
                this.bilyonerCookies = obj.getJSONObject("bilyonerCookies");
            }
        }

        public void toJson(JSONObject obj) throws JSONException {
            super.toJson(obj);
            if (this.bilyonerSessionId != null) {
                obj.put("bilyonerSessionId", this.bilyonerSessionId);
            }
            // Same as the request side: a null value removes the key, so null cookies are simply
            // absent in the output.
            obj.put("bilyonerCookies", this.bilyonerCookies);
        }
    }

    /**
     * Root of the response types. Subclasses call super first so the error fields are handled
     * before their own.
     */
    public static class BaseActionResponse implements Serializable {
        public int errorCode;
        public String errorMessage;

        public void fromJson(JSONObject obj) throws JSONException {
            if (!obj.isNull("errorCode")) {
                // errorCode is an int, so a response without it reads as 0 on a fresh object.
                this.errorCode = obj.getInt("errorCode");
            }
            if (!obj.isNull("errorMessage")) {
                this.errorMessage = obj.getString("errorMessage");
            }
        }

        public void toJson(JSONObject obj) throws JSONException {
            // errorCode is always written, even when it was never set.
            obj.put("errorCode", this.errorCode);
            if (this.errorMessage != null) {
                obj.put("errorMessage", this.errorMessage);
            }
        }
    }

    /**
     * Every part is optional. A list stays null when its key is missing or null, and becomes an
     * empty list when the array is empty, so callers can tell the two apart.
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
            // The list is assigned before its elements are parsed. If one element is not an
            // object, getJSONObject throws and the field keeps a partly filled list. The lists
            // that follow are not read at all.
            if (!obj.isNull("topBets")) {
                this.topBets = new ArrayList();
                JSONArray array = obj.getJSONArray("topBets");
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
                    // Putting by index keeps the JSON array in the same order as the list.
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
     * Client hello request. size and apiLevel are ints and are always written. The other fields
     * are strings and are written only when set.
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
                // A size that is missing or JSON null leaves 0 on a fresh object, and toJson then
                // sends 0.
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
            // Always sent, so an unset size goes out as 0.
            obj.put("size", this.size);
            if (this.density != null) {
                obj.put("density", this.density);
            }
            // Always sent, so an unset apiLevel goes out as 0.
            obj.put("apiLevel", this.apiLevel);
        }
    }

    /**
     * Adds an optional successMessage to the base error fields.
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
     * Adds an optional resultMessage to the base error fields.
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
     * Needs the bilyoner session fields from its parent as well as cbsId.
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
     * A named list of LongTermEvent entries. events is null when the key is missing and empty when
     * the array is empty.
     */
    public static class LongTermEventList implements Serializable {
        public ArrayList<LongTermEvent> events;
        public String name;

        public void fromJson(JSONObject obj) throws JSONException {
            if (!obj.isNull("events")) {
                this.events = new ArrayList();
                JSONArray array = obj.getJSONArray("events");
                // A non-object element throws part way through, leaving the list partly filled and
                // name unread.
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
     * The key is "puid" in lower case, unlike the "puId" key that TopBet uses. The two keys are
     * not interchangeable.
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
     * A serial with its tickets nested as MpTicket objects. money and serialCode are kept as
     * strings.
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
            // The list is created before its elements are read. A bad element leaves a partly
            // filled list.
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
     * Builds on the bilyoner response, so errorCode, errorMessage and the session and cookies are
     * read first. The three fields here are strings and are optional.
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
     * Wraps a list of LongTermEventList. The field stays null when the key is missing, and an
     * empty array gives an empty list.
     */
    public static class GetLongTermEventsActionResponse extends BaseActionResponse implements Serializable {
        public ArrayList<LongTermEventList> longTermEventLists;

        public void fromJson(JSONObject obj) throws JSONException {
            super.fromJson(obj);
            if (!obj.isNull("longTermEventLists")) {
                this.longTermEventLists = new ArrayList();
                JSONArray array = obj.getJSONArray("longTermEventLists");
                // A failing element leaves longTermEventLists holding only the entries parsed
                // before it.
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
}
