package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Coupon payload. Strings are left out when null, but hasLongTerm, multiple, multiplier,
 * firstMatch and lastMatch are always written. A missing key therefore reads as 0 or false and is
 * written back out as that value.
 */
public class Aesop$TribunCoupon implements Serializable {

    /**
     * couponId of this coupon.
     */
    public String couponId;

    /**
     * couponType of this coupon.
     */
    public String couponType;

    /**
     * category of this coupon.
     */
    public String category;

    /**
     * couponCost of this coupon.
     */
    public String couponCost;

    /**
     * totalOdd of this coupon.
     */
    public String totalOdd;

    /**
     * earning of this coupon.
     */
    public String earning;

    /**
     * status of this coupon.
     */
    public String status;

    /**
     * system of this coupon.
     */
    public String system;

    /**
     * hasLongTerm of this coupon.
     */
    public boolean hasLongTerm;

    /**
     * selections of this coupon.
     */
    public ArrayList<Aesop$Selection> selections;

    /**
     * maxEarning of this coupon.
     */
    public String maxEarning;

    /**
     * multiple of this coupon.
     */
    public int multiple;

    /**
     * multiplier of this coupon.
     */
    public int multiplier;

    /**
     * firstMatch of this coupon.
     */
    public long firstMatch;

    /**
     * lastMatch of this coupon.
     */
    public long lastMatch;

    /**
     * Transforms a JSONObject to this object.
     *
     * @param json The JSONObject to transform.
     * @throws org.json.JSONException
     */
    public void fromJson(JSONObject json) throws JSONException {
        if (!json.isNull("couponId"))
            couponId = json.getString("couponId");
        if (!json.isNull("couponType"))
            couponType = json.getString("couponType");
        if (!json.isNull("category"))
            category = json.getString("category");
        if (!json.isNull("couponCost"))
            couponCost = json.getString("couponCost");
        if (!json.isNull("totalOdd"))
            totalOdd = json.getString("totalOdd");
        if (!json.isNull("earning"))
            earning = json.getString("earning");
        if (!json.isNull("status"))
            status = json.getString("status");
        if (!json.isNull("system"))
            system = json.getString("system");
        if (!json.isNull("hasLongTerm"))
            hasLongTerm = json.getBoolean("hasLongTerm");
        // A present array replaces any earlier list wholesale. Each element must be a JSON object
        // or getJSONObject throws, leaving selections holding only the elements added so far.
        if (!json.isNull("selections")) {
            selections = new ArrayList<Aesop$Selection>();
            final JSONArray effectArray = json
                    .getJSONArray("selections");
            for (int effectsIndex = 0; effectsIndex < effectArray.length(); effectsIndex++) {
                final Aesop$Selection val = new Aesop$Selection();
                val.fromJson(effectArray.getJSONObject(effectsIndex));
                selections.add(val);
            }
        }
        if (!json.isNull("maxEarning"))
            maxEarning = json.getString("maxEarning");
        if (!json.isNull("multiple"))
            multiple = json.getInt("multiple");
        if (!json.isNull("multiplier"))
            multiplier = json.getInt("multiplier");
        if (!json.isNull("firstMatch"))
            firstMatch = json.getLong("firstMatch");
        if (!json.isNull("lastMatch"))
            lastMatch = json.getLong("lastMatch");
    }

    /**
     * Transforms this object to a JSONObject.
     *
     * @param json The JSONObject to transform this object to.
     * @throws org.json.JSONException
     */
    public void toJson(JSONObject json) throws JSONException {
        if (couponId != null)
            json.put("couponId", couponId);
        if (couponType != null)
            json.put("couponType", couponType);
        if (category != null)
            json.put("category", category);
        if (couponCost != null)
            json.put("couponCost", couponCost);
        if (totalOdd != null)
            json.put("totalOdd", totalOdd);
        if (earning != null)
            json.put("earning", earning);
        if (status != null)
            json.put("status", status);
        if (system != null)
            json.put("system", system);
        // Written even when never set, so a reader cannot tell false from absent.
        json.put("hasLongTerm", hasLongTerm);
        // Order is kept: list index i becomes array index i. An empty list yields an empty array,
        // not an absent key.
        if (selections != null) {
            JSONArray effectsArray = new JSONArray();
            for (int itemIndex = 0; itemIndex < selections.size(); itemIndex++) {
                JSONObject obj = new JSONObject();
                selections.get(itemIndex).toJson(obj);
                effectsArray.put(itemIndex, obj);
            }
            json.put("selections", effectsArray);
        }
        if (maxEarning != null)
            json.put("maxEarning", maxEarning);
        // These primitives have no null state, so 0 is sent for any value that was never set.
        json.put("multiple", multiple);
        json.put("multiplier", multiplier);
        json.put("firstMatch", firstMatch);
        json.put("lastMatch", lastMatch);
    }
}
