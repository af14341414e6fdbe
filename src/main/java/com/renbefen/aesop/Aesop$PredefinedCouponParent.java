/*
 * Groups a list of Aesop$PredefinedCoupon objects under a name. Reading builds each coupon, and
 * through it each coupon's matches, from the nested coupons array; writing walks the list the
 * other way.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PredefinedCouponParent implements Serializable {

    public String name;
    public ArrayList<Aesop$PredefinedCoupon> coupons;

    public void fromJson(JSONObject json) throws JSONException {
        if (!json.isNull("name"))
            this.name = json.getString("name");
        if (!json.isNull("coupons")) {
            // A present coupons key replaces the list with a new one assigned before the loop. If
            // a coupon or one of its matches fails to parse, the field holds only the coupons
            // finished before it.
            this.coupons = new ArrayList<Aesop$PredefinedCoupon>();
            JSONArray couponJsonArray = json.getJSONArray("coupons");
            for (int i = 0; i < couponJsonArray.length(); i++) {
                Aesop$PredefinedCoupon entry = new Aesop$PredefinedCoupon();
                entry.fromJson(couponJsonArray.getJSONObject(i));
                this.coupons.add(entry);
            }
        }
    }

    public void toJson(JSONObject json) throws JSONException {
        if (this.name != null)
            json.put("name", this.name);
        if (this.coupons != null) {
            JSONArray couponJsonArray = new JSONArray();
            // Each coupon must be non-null; a null list leaves the key out, and an empty one
            // writes an empty array.
            for (int i = 0; i < this.coupons.size(); i++) {
                JSONObject entry = new JSONObject();
                this.coupons.get(i).toJson(entry);
                couponJsonArray.put(i, entry);
            }
            json.put("coupons", couponJsonArray);
        }
    }
}
