/*
 * Request body for the multiple-play action, with the superclass keys handled first in both
 * directions. It carries misli, playFromBilyonPara, a list of Aesop$PlayIddaaMultipleBetSelection
 * items, a list of system integers, a count and an optional parent coupon id. The lists and the
 * string are read only when their key is present and non-null, and written only when non-null. The
 * three primitives are always written.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PlayIddaaMultipleActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {
    public int misli;
    public boolean playFromBilyonPara;
    /**
     * Its element type differs from the one in the PlayIddaa request, so a selection list cannot
     * be passed between the two requests.
     */
    public ArrayList<Aesop$PlayIddaaMultipleBetSelection> betSelections;
    public ArrayList<Integer> system;
    /**
     * Defaults to 0, and toJson sends it whether or not it was set.
     */
    public int count;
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
        if (!parent.isNull("betSelections")) {
            // A fresh list replaces any earlier one, and an empty array gives an empty list.
            this.betSelections = new ArrayList<>();
            JSONArray jsonarray = parent.getJSONArray("betSelections");

            for (i = 0; i < jsonarray.length(); ++i) {
                Aesop$PlayIddaaMultipleBetSelection selection = new Aesop$PlayIddaaMultipleBetSelection();
                selection.fromJson(jsonarray.getJSONObject(i));
                this.betSelections.add(selection);
            }
        }

        if (!parent.isNull("system")) {
            this.system = new ArrayList<>();
            JSONArray systemArray = parent.getJSONArray("system");

            for (i = 0; i < systemArray.length(); ++i) {
                // Each element must read as an int; a non-numeric element throws and leaves system
                // partly filled.
                this.system.add(new Integer(systemArray.getInt(i)));
            }
        }

        if (!parent.isNull("count")) {
            this.count = parent.getInt("count");
        }

        if (!parent.isNull("tribunParentCouponId")) {
            this.tribunParentCouponId = parent.getString("tribunParentCouponId");
        }

    }

    public void toJson(JSONObject parent) throws JSONException {
        super.toJson(parent);
        parent.put("misli", this.misli);
        parent.put("playFromBilyonPara", this.playFromBilyonPara);
        JSONArray array;
        JSONObject item;
        int i;
        if (this.betSelections != null) {
            array = new JSONArray();

            for (i = 0; i < this.betSelections.size(); ++i) {
                item = new JSONObject();
                this.betSelections.get(i).toJson(item);
                array.put(i, item);
            }

            parent.put("betSelections", array);
        }

        if (this.system != null) {
            array = new JSONArray();

            for (i = 0; i < this.system.size(); ++i) {
                // Each boxed Integer is stored at its own list index, so the element order is
                // kept.
                array.put(i, this.system.get(i));
            }

            parent.put("system", array);
        }

        parent.put("count", this.count);
        if (this.tribunParentCouponId != null) {
            parent.put("tribunParentCouponId", this.tribunParentCouponId);
        }

    }
}
