/*
 * Carries the paging, filter and sort options for a feed query and converts them to and from a
 * JSON object. In each direction the superclass first handles its own keys, and then this class
 * adds its keys to the same JSONObject. Several feed actions reuse this request type, and the
 * other-user request extends it.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Aesop$TribunFeedActionRequest extends Aesop$BaseTribunActionRequest implements Serializable {

    public String offset;

    public int count;

    public String coupon;

    public String category;

    public String filterCount;

    public int min;

    public int max;

    public boolean canBet;

    public boolean resultToday;

    public boolean longTerm;

    public String sortField;

    public String sortOrder;

    /**
     * Copies each key that is present and not JSON null into its field. A missing or null key
     * leaves the field at its current value, so a fresh instance keeps null strings, 0 for count,
     * min and max, and false for the three flags.
     */
    @Override
    public void fromJson(JSONObject json) throws JSONException
    {
        super.fromJson(json);
        if (!json.isNull("offset"))
            offset = json.getString("offset");
        if (!json.isNull("count"))
            count = json.getInt("count");
        if (!json.isNull("coupon"))
            coupon = json.getString("coupon");
        if (!json.isNull("category"))
            category = json.getString("category");
        if (!json.isNull("filterCount"))
            filterCount = json.getString("filterCount");
        if (!json.isNull("min"))
            min = json.getInt("min");
        if (!json.isNull("max"))
            max = json.getInt("max");
        if (!json.isNull("canBet"))
            canBet = json.getBoolean("canBet");
        if (!json.isNull("resultToday"))
            resultToday = json.getBoolean("resultToday");
        if (!json.isNull("longTerm"))
            longTerm = json.getBoolean("longTerm");
        if (!json.isNull("sortField"))
            sortField = json.getString("sortField");
        if (!json.isNull("sortOrder"))
            sortOrder = json.getString("sortOrder");
    }

    /**
     * Writes the string fields only when they are non-null, but always writes the int and boolean
     * fields. A request that never set count, min or max therefore still sends them as 0, and
     * sends each flag as false.
     */
    @Override
    public void toJson(JSONObject json) throws JSONException
    {
        super.toJson(json);
        if (offset != null)
            json.put("offset", offset);
        // For example, a request with only offset set produces offset, count 0, min 0, max 0,
        // canBet false, resultToday false and longTerm false, plus whatever the superclass writes.
        json.put("count", count);
        if (coupon != null)
            json.put("coupon", coupon);
        if (category != null)
            json.put("category", category);
        if (filterCount != null)
            json.put("filterCount", filterCount);
        json.put("min", min);
        json.put("max", max);
        json.put("canBet", canBet);
        json.put("resultToday", resultToday);
        json.put("longTerm", longTerm);
        if (sortField != null)
            json.put("sortField", sortField);
        if (sortOrder != null)
            json.put("sortOrder", sortOrder);
    }

}
