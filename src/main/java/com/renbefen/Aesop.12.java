package com.renbefen;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Container for the request and response message types. Each type pairs fromJson and toJson over
 * the same key names, so a key renamed in one method must be renamed in the other or the value is
 * lost on a round trip.
 */
public class Aesop {
    public static class LongTermEvent implements Serializable {
        public String puId;
        public String matchCode;
        public int eventType;
        public String name;
        public ArrayList<SpecialEvent> spEvents;

        public void fromJson(JSONObject json) throws JSONException {
            // isNull is true both for a missing key and for an explicit JSON null. In either case
            // the field keeps its current value, so calling fromJson on a reused instance keeps
            // older values for keys that are absent.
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
                // The list is replaced before any element is parsed. If an element is not an
                // object, getJSONObject throws and the field is left holding only the elements
                // read so far.
                spEvents = new ArrayList<>();
                JSONArray spEventsJSONArray = json.getJSONArray("spEvents");
                for (int i = 0; i < spEventsJSONArray.length(); i++) {
                    SpecialEvent spEvents = new SpecialEvent();
                    spEvents.fromJson(spEventsJSONArray.getJSONObject(i));
                    // The loop's local variable shadows the field of the same name, so "this." is
                    // required. Without it the call would target the element just parsed rather
                    // than the list.
                    this.spEvents.add(spEvents);
                }
            }
        }

        /**
         * toJson adds keys to the caller's object and never clears it, so any keys already present
         * that are not written here are kept.
         */
        public void toJson(JSONObject json) throws JSONException {
            if (puId != null)
                json.put("puId", puId);
            if (matchCode != null)
                json.put("matchCode", matchCode);
            // Primitives are written unconditionally, so a value absent on input comes back as 0
            // after a round trip. For example, {} parses with eventType 0 and serializes as
            // {"eventType":0}.
            json.put("eventType", eventType);
            if (name != null)
                json.put("name", name);
            if (spEvents != null) {
                JSONArray spEventsJSONArray = new JSONArray();
                for (int i = 0; i < spEvents.size(); i++) {
                    JSONObject spEventsJSONObject = new JSONObject();
                    spEvents.get(i).toJson(spEventsJSONObject);
                    // Indices are put in order from 0, so the array has no gaps. A put at an index
                    // past the end would pad the array with nulls.
                    spEventsJSONArray.put(i, spEventsJSONObject);
                }
                json.put("spEvents", spEventsJSONArray);
            }
        }
    }

    public static class RegisterActionRequest extends BaseActionRequest implements Serializable {
        public String name;
        public String surname;
        public String tckn;
        public String email;
        public String msisdn;
        public String birthdate;

        public void fromJson(JSONObject json) throws JSONException {
            // The base fields are read first from the same object. A key here with the same name
            // as a base key would be read by both.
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

    public static class GetBalanceActionResponse extends BaseBilyonerActionResponse implements Serializable {
        public String bakiye;
        public String bilyonPara;

        public void fromJson(JSONObject json) throws JSONException {
            super.fromJson(json);
            if (!json.isNull("bakiye"))
                bakiye = json.getString("bakiye");
            if (!json.isNull("bilyonPara"))
                bilyonPara = json.getString("bilyonPara");
        }

        public void toJson(JSONObject json) throws JSONException {
            super.toJson(json);
            if (bakiye != null)
                json.put("bakiye", bakiye);
            if (bilyonPara != null)
                json.put("bilyonPara", bilyonPara);
        }
    }

    public static class GetSporTotoEventsActionResponse extends BaseActionResponse implements Serializable {
        public Week current;

        public void fromJson(JSONObject json) throws JSONException {
            super.fromJson(json);
            // A fresh Week is created only when "current" is present. If it is absent, any
            // previous value stays in place.
            if (!json.isNull("current")) {
                current = new Week();
                current.fromJson(json.getJSONObject("current"));
            }
        }

        public void toJson(JSONObject json) throws JSONException {
            super.toJson(json);
            if (current != null) {
                JSONObject currentJSONObject = new JSONObject();
                current.toJson(currentJSONObject);
                json.put("current", currentJSONObject);
            }
        }
    }

    /**
     * Carries only the base sessionId. The class exists so this action has its own request type.
     */
    public static class GetCaseCategoriesActionRequest extends BaseActionRequest implements Serializable {
        public void fromJson(JSONObject json) throws JSONException {
            super.fromJson(json);
        }

        public void toJson(JSONObject json) throws JSONException {
            super.toJson(json);
        }
    }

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

    public static class GetDrawsActionRequest extends BaseActionRequest implements Serializable {
        public void fromJson(JSONObject json) throws JSONException {
            super.fromJson(json);
        }

        public void toJson(JSONObject json) throws JSONException {
            super.toJson(json);
        }
    }

    public static class GetBalanceActionRequest extends BaseBilyonerActionRequest implements Serializable {
        public void fromJson(JSONObject json) throws JSONException {
            super.fromJson(json);
        }

        public void toJson(JSONObject json) throws JSONException {
            super.toJson(json);
        }
    }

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
            // dateStatus is always written, and it is 0 when the input had none.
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

    public static class GetBalanceInfoActionRequest extends BaseBilyonerActionRequest implements Serializable {
        public void fromJson(JSONObject json) throws JSONException {
            super.fromJson(json);
        }

        public void toJson(JSONObject json) throws JSONException {
            super.toJson(json);
        }
    }

    /**
     * Adds a second session id and a cookie object to the base request. Both directions call the
     * base first, so sessionId is handled there.
     */
    public static class BaseBilyonerActionRequest extends BaseActionRequest implements Serializable {
        public String bilyonerSessionId;
        public JSONObject bilyonerCookies;

        public void fromJson(JSONObject json) throws JSONException {
            super.fromJson(json);
            if (!json.isNull("bilyonerSessionId"))
                bilyonerSessionId = json.getString("bilyonerSessionId");
            if (!json.isNull("bilyonerCookies"))
                bilyonerCookies = json.getJSONObject("bilyonerCookies");
        }

        public void toJson(JSONObject json) throws JSONException {
            super.toJson(json);
            if (bilyonerSessionId != null)
                json.put("bilyonerSessionId", bilyonerSessionId);
            // This line runs even when bilyonerCookies is null. In org.json, put with a null value
            // removes the key instead of writing JSON null, so a null cookie object leaves no
            // "bilyonerCookies" entry in the output.
            json.put("bilyonerCookies", bilyonerCookies);
        }
    }

    /**
     * Root of all requests. Only sessionId is read or written at this level.
     */
    public static class BaseActionRequest implements Serializable {
        public String sessionId;

        public void fromJson(JSONObject json) throws JSONException {
            if (!json.isNull("sessionId"))
                sessionId = json.getString("sessionId");
        }

        public void toJson(JSONObject json) throws JSONException {
            if (sessionId != null)
                json.put("sessionId", sessionId);
        }
    }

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
            // Both counts are emitted even when the input lacked them, in which case they appear
            // as 0.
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

    public static class UnfollowMatchActionResponse extends BaseActionResponse implements Serializable {

        public void fromJson(JSONObject json) throws JSONException {
            super.fromJson(json);
        }

        public void toJson(JSONObject json) throws JSONException {
            super.toJson(json);
        }
    }

    public static class GetSporTotoCouponsActionResponse extends BaseBilyonerActionResponse implements Serializable {
        public ArrayList<Coupon> openCoupons;
        public ArrayList<Coupon> wonCoupons;
        public ArrayList<Coupon> lostCoupons;

        @Override
        public void fromJson(JSONObject json) throws JSONException {
            super.fromJson(json);

            // Each of the three lists is parsed on its own. A missing key leaves that list
            // unchanged while the others are still filled.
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
     * Response counterpart of the request base. It adds the same two keys after the error fields
     * are handled.
     */
    public static class BaseBilyonerActionResponse extends BaseActionResponse implements Serializable {
        public String bilyonerSessionId;
        public JSONObject bilyonerCookies;

        public void fromJson(JSONObject json) throws JSONException {
            super.fromJson(json);
            if (!json.isNull("bilyonerSessionId"))
                bilyonerSessionId = json.getString("bilyonerSessionId");
            if (!json.isNull("bilyonerCookies"))
                bilyonerCookies = json.getJSONObject("bilyonerCookies");
        }

        public void toJson(JSONObject json) throws JSONException {
            super.toJson(json);
            if (bilyonerSessionId != null)
                json.put("bilyonerSessionId", bilyonerSessionId);
            // As in the request base, a null cookie object removes the key rather than writing
            // JSON null.
            json.put("bilyonerCookies", bilyonerCookies);
        }
    }

    /**
     * Root of all responses. A response parsed without "errorCode" reads as 0, because the int
     * default is kept.
     */
    public static class BaseActionResponse implements Serializable {
        public int errorCode;
        public String errorMessage;

        public void fromJson(JSONObject json) throws JSONException {
            if (!json.isNull("errorCode"))
                errorCode = json.getInt("errorCode");
            if (!json.isNull("errorMessage"))
                errorMessage = json.getString("errorMessage");
        }

        public void toJson(JSONObject json) throws JSONException {
            // errorCode is always emitted, including the default 0.
            json.put("errorCode", errorCode);
            if (errorMessage != null)
                json.put("errorMessage", errorMessage);
        }
    }

    /**
     * Holds the action name fixed at construction. Subclasses read it through the protected final
     * field.
     */
    public static class _Action {
        protected final String actionName;

        public _Action(String actionName) {
            this.actionName = actionName;
        }

    }

    /**
     * Transport hook used to send a post body to a URL. Any failure surfaces as a checked
     * Exception, so callers must handle or declare it.
     */
    public interface ActionComm {
        String post(String url, String postData) throws Exception;
    }
}
