/*
 * Request body for the action above, extending the base request type. fromJson and toJson first
 * delegate to the superclass for its keys, then handle this class's own fields. The strings and
 * the coupon list are read only when their key is present and non-null, and written only when
 * non-null. misli and playFromBilyonPara are always written, so an unset request still sends 0 and
 * false. Each coupon converts itself through its own fromJson and toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PlayHmtmIddaaActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {
    public int misli;
    public boolean playFromBilyonPara;
    public ArrayList<Aesop$HmtmCoupon> hmtmCoupons;
    public String groupId;
    public String tribunParentCouponId;

    public void fromJson(JSONObject parent) throws JSONException {
        super.fromJson(parent);
        if (!parent.isNull("misli")) {
            this.misli = parent.getInt("misli");
        }

        if (!parent.isNull("playFromBilyonPara")) {
            this.playFromBilyonPara = parent.getBoolean("playFromBilyonPara");
        }

        int i;
        if (!parent.isNull("hmtmCoupons")) {
            // A fresh list replaces any earlier one, and an empty JSON array yields an empty list
            // rather than null.
            this.hmtmCoupons = new ArrayList<>();
            JSONArray jsonarray = parent.getJSONArray("hmtmCoupons");

            for (i = 0; i < jsonarray.length(); ++i) {
                Aesop$HmtmCoupon coupon = new Aesop$HmtmCoupon();
                coupon.fromJson(jsonarray.getJSONObject(i));
                this.hmtmCoupons.add(coupon);
            }
        }

        if (!parent.isNull("groupId")) {
            this.groupId = parent.getString("groupId");
        }

        if (!parent.isNull("tribunParentCouponId")) {
            this.tribunParentCouponId = parent.getString("tribunParentCouponId");
        }

    }

    public void toJson(JSONObject parent) throws JSONException {
        super.toJson(parent);
        parent.put("misli", this.misli);
        parent.put("playFromBilyonPara", this.playFromBilyonPara);
        if (this.hmtmCoupons != null) {
            JSONArray array = new JSONArray();

            for (int i = 0; i < this.hmtmCoupons.size(); ++i) {
                JSONObject item = new JSONObject();
                this.hmtmCoupons.get(i).toJson(item);
                // Indexes run from 0 to size-1 in order, so put(i, item) appends each item and the
                // array keeps the list's order.
                array.put(i, item);
            }

            parent.put("hmtmCoupons", array);
        }

        if (this.groupId != null) {
            parent.put("groupId", this.groupId);
        }

        if (this.tribunParentCouponId != null) {
            parent.put("tribunParentCouponId", this.tribunParentCouponId);
        }

    }
}
