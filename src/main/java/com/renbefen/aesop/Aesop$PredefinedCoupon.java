/*
 * Holds a named coupon with totalRatio, sistem, columnCount and a list of
 * Aesop$PredefinedCouponMatch entries, and copies them to and from JSON. Each match entry converts
 * itself, so this class only builds and walks the matches array. Aesop$PredefinedCouponParent
 * nests these coupons in its own coupons list the same way.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PredefinedCoupon implements Serializable {

    public String name;
    public String totalRatio;
    public String sistem;
    public int columnCount;
    public ArrayList<Aesop$PredefinedCouponMatch> matches;

    public void fromJson(JSONObject json) throws JSONException {
        if (!json.isNull("name"))
            this.name = json.getString("name");
        if (!json.isNull("totalRatio"))
            this.totalRatio = json.getString("totalRatio");
        if (!json.isNull("sistem"))
            this.sistem = json.getString("sistem");
        if (!json.isNull("columnCount"))
            this.columnCount = json.getInt("columnCount");
        if (!json.isNull("matches")) {
            // A present matches key always gets a new list, set before the loop. If an element is
            // not an object, getJSONObject throws and the field keeps the entries added so far.
            this.matches = new ArrayList<Aesop$PredefinedCouponMatch>();
            JSONArray matchJsonArray = json.getJSONArray("matches");
            for (int i = 0; i < matchJsonArray.length(); i++) {
                Aesop$PredefinedCouponMatch entry = new Aesop$PredefinedCouponMatch();
                entry.fromJson(matchJsonArray.getJSONObject(i));
                this.matches.add(entry);
            }
        }
    }

    public void toJson(JSONObject json) throws JSONException {
        if (this.name != null)
            json.put("name", this.name);
        if (this.totalRatio != null)
            json.put("totalRatio", this.totalRatio);
        if (this.sistem != null)
            json.put("sistem", this.sistem);
        // columnCount is always written, 0 included.
        json.put("columnCount", this.columnCount);
        if (this.matches != null) {
            JSONArray matchJsonArray = new JSONArray();
            // Elements must be non-null. Each goes to index i, so two matches come out at
            // positions 0 and 1 in list order, and an empty list writes an empty array.
            for (int i = 0; i < this.matches.size(); i++) {
                JSONObject entry = new JSONObject();
                this.matches.get(i).toJson(entry);
                matchJsonArray.put(i, entry);
            }
            json.put("matches", matchJsonArray);
        }
    }
}
