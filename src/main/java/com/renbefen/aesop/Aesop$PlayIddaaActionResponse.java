/*
 * Reply to PlayIddaa. fromJson reads the superclass keys first, then an optional message, a coupon
 * id, two string amounts and a played-coupon count. toJson mirrors it, skipping null strings but
 * always writing playedCouponCount.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PlayIddaaActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {
    public String successMessage;
    public String couponId;
    public String bakiye;
    public String bilyonPara;
    /**
     * Stays 0 when the key is absent or null, so a count of 0 cannot be told apart from a missing
     * count.
     */
    public int playedCouponCount;

    public void fromJson(JSONObject parent) throws JSONException {
        super.fromJson(parent);
        if (!parent.isNull("successMessage")) {
            this.successMessage = parent.getString("successMessage");
        }

        if (!parent.isNull("couponId")) {
            this.couponId = parent.getString("couponId");
        }

        if (!parent.isNull("bakiye")) {
            this.bakiye = parent.getString("bakiye");
        }

        if (!parent.isNull("bilyonPara")) {
            this.bilyonPara = parent.getString("bilyonPara");
        }

        if (!parent.isNull("playedCouponCount")) {
            // Throws JSONException if the value cannot be read as an int; the earlier fields are
            // already set by then.
            this.playedCouponCount = parent.getInt("playedCouponCount");
        }

    }

    public void toJson(JSONObject parent) throws JSONException {
        super.toJson(parent);
        if (this.successMessage != null) {
            parent.put("successMessage", this.successMessage);
        }

        if (this.couponId != null) {
            parent.put("couponId", this.couponId);
        }

        if (this.bakiye != null) {
            parent.put("bakiye", this.bakiye);
        }

        if (this.bilyonPara != null) {
            parent.put("bilyonPara", this.bilyonPara);
        }

        parent.put("playedCouponCount", this.playedCouponCount);
    }
}
