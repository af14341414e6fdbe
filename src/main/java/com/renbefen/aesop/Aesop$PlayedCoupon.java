/*
 * Describes one played coupon as returned in JSON, with strings for cbsId, playDate, totalOdds,
 * system and source, three boolean flags and an int multiCouponCount. fromJson copies each present
 * key into its field. toJson writes the fields back, omitting strings while null and always
 * writing the primitive fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PlayedCoupon implements Serializable {

    public String cbsId;
    public String playDate;
    public String totalOdds;
    public String system;
    public boolean cancelable;
    public boolean longTermCoupon;
    public String source;
    public boolean multiCoupon;
    public int multiCouponCount;

    /**
     * Absent or JSON null keys are skipped, so on a new object those strings stay null, the flags
     * false and the count 0.
     */
    public void fromJson(JSONObject json) throws JSONException {
        if (!json.isNull("cbsId"))
            this.cbsId = json.getString("cbsId");
        if (!json.isNull("playDate"))
            this.playDate = json.getString("playDate");
        if (!json.isNull("totalOdds"))
            this.totalOdds = json.getString("totalOdds");
        if (!json.isNull("system"))
            this.system = json.getString("system");
        if (!json.isNull("cancelable"))
            this.cancelable = json.getBoolean("cancelable");
        if (!json.isNull("longTermCoupon"))
            this.longTermCoupon = json.getBoolean("longTermCoupon");
        if (!json.isNull("source"))
            this.source = json.getString("source");
        if (!json.isNull("multiCoupon"))
            this.multiCoupon = json.getBoolean("multiCoupon");
        // getInt throws JSONException when the value can't be read as an int; by then the earlier
        // fields have already been set.
        if (!json.isNull("multiCouponCount"))
            this.multiCouponCount = json.getInt("multiCouponCount");
    }

    public void toJson(JSONObject json) throws JSONException {
        if (this.cbsId != null)
            json.put("cbsId", this.cbsId);
        if (this.playDate != null)
            json.put("playDate", this.playDate);
        if (this.totalOdds != null)
            json.put("totalOdds", this.totalOdds);
        if (this.system != null)
            json.put("system", this.system);
        // Flags and count are written even when false or 0, so the output can't tell a missing
        // input value from an explicit false or 0.
        json.put("cancelable", this.cancelable);
        json.put("longTermCoupon", this.longTermCoupon);
        if (this.source != null)
            json.put("source", this.source);
        json.put("multiCoupon", this.multiCoupon);
        json.put("multiCouponCount", this.multiCouponCount);
    }
}
