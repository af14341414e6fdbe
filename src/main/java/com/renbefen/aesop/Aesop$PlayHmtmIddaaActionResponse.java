/*
 * Response for the coupon-list play action, read after the superclass has parsed its own keys.
 * Unlike the PlayIddaa reply, couponId here is a list of strings, one per JSON array element; the
 * other fields are optional strings. toJson mirrors fromJson and writes only non-null fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PlayHmtmIddaaActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {
    public String successMessage;
    public ArrayList<String> couponId;
    public String bakiye;
    public String bilyonPara;

    public void fromJson(JSONObject parent) throws JSONException {
        super.fromJson(parent);
        if (!parent.isNull("successMessage")) {
            this.successMessage = parent.getString("successMessage");
        }

        int i;
        if (!parent.isNull("couponId")) {
            this.couponId = new ArrayList<>();
            JSONArray jsonarray = parent.getJSONArray("couponId");

            for (i = 0; i < jsonarray.length(); ++i) {
                // An element that cannot be read as a string aborts the whole parse with
                // JSONException. couponId is assigned before the loop, so it is left partly
                // filled.
                this.couponId.add(jsonarray.getString(i));
            }
        }

        if (!parent.isNull("bakiye")) {
            this.bakiye = parent.getString("bakiye");
        }

        if (!parent.isNull("bilyonPara")) {
            this.bilyonPara = parent.getString("bilyonPara");
        }

    }

    public void toJson(JSONObject parent) throws JSONException {
        super.toJson(parent);
        if (this.successMessage != null) {
            parent.put("successMessage", this.successMessage);
        }

        // A null list emits no key, while an empty list emits an empty array.
        if (this.couponId != null) {
            JSONArray array = new JSONArray();

            for (int i = 0; i < this.couponId.size(); ++i) {
                array.put(i, this.couponId.get(i));
            }

            parent.put("couponId", array);
        }

        if (this.bakiye != null) {
            parent.put("bakiye", this.bakiye);
        }

        if (this.bilyonPara != null) {
            parent.put("bilyonPara", this.bilyonPara);
        }

    }
}
