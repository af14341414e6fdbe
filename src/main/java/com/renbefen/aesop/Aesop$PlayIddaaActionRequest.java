/*
 * Request body for the PlayIddaa action. After the superclass handles its keys, fromJson and
 * toJson move stake settings, two lists of bet selections, a list of system integers and
 * coupon-group identifiers between this object and a JSON object. Reference fields are read only
 * when their key is present and non-null, and written only when non-null. The four primitives
 * (misli, playFromBilyonPara, multiCouponCount, multipleCouponInterruption) are always written.
 * Nested selections convert themselves, so a key change in those types also changes this payload.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PlayIddaaActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {
    public int misli;
    public boolean playFromBilyonPara;
    public ArrayList<Aesop$BetSelection> betSelections;
    public ArrayList<Aesop$BetSelectionLongTerm> betSelectionsLongTerm;
    /**
     * Held as boxed Integers; toJson puts them back as numbers, so [2, 3] round-trips to [2, 3].
     */
    public ArrayList<Integer> system;
    public int multiCouponCount;
    public String groupId;
    public String tribunParentCouponId;
    public boolean multipleCouponInterruption;

    public void fromJson(JSONObject parent) throws JSONException {
        super.fromJson(parent);
        if (!parent.isNull("misli")) {
            this.misli = parent.getInt("misli");
        }

        if (!parent.isNull("playFromBilyonPara")) {
            this.playFromBilyonPara = parent.getBoolean("playFromBilyonPara");
        }

        // Shared loop index for the three list loops below; each loop resets it to 0.
        int i;
        if (!parent.isNull("betSelections")) {
            this.betSelections = new ArrayList<>();
            // Throws JSONException if the key holds something other than an array. That aborts the
            // rest of the parse, but fields read earlier are already set.
            JSONArray jsonarray = parent.getJSONArray("betSelections");

            for (i = 0; i < jsonarray.length(); ++i) {
                Aesop$BetSelection selection = new Aesop$BetSelection();
                selection.fromJson(jsonarray.getJSONObject(i));
                this.betSelections.add(selection);
            }
        }

        if (!parent.isNull("betSelectionsLongTerm")) {
            this.betSelectionsLongTerm = new ArrayList<>();
            JSONArray longTermArray = parent.getJSONArray("betSelectionsLongTerm");

            for (i = 0; i < longTermArray.length(); ++i) {
                Aesop$BetSelectionLongTerm longTerm = new Aesop$BetSelectionLongTerm();
                longTerm.fromJson(longTermArray.getJSONObject(i));
                this.betSelectionsLongTerm.add(longTerm);
            }
        }

        if (!parent.isNull("system")) {
            this.system = new ArrayList<>();
            JSONArray systemArray = parent.getJSONArray("system");

            for (i = 0; i < systemArray.length(); ++i) {
                // getInt accepts numbers and numeric strings, so an element "3" becomes 3; any
                // other value throws.
                this.system.add(new Integer(systemArray.getInt(i)));
            }
        }

        // A missing key leaves the default 0, and toJson then sends it as 0.
        if (!parent.isNull("multiCouponCount")) {
            this.multiCouponCount = parent.getInt("multiCouponCount");
        }

        if (!parent.isNull("groupId")) {
            this.groupId = parent.getString("groupId");
        }

        if (!parent.isNull("tribunParentCouponId")) {
            this.tribunParentCouponId = parent.getString("tribunParentCouponId");
        }

        if (!parent.isNull("multipleCouponInterruption")) {
            this.multipleCouponInterruption = parent.getBoolean("multipleCouponInterruption");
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
                // Each selection fills its own fresh JSONObject, so the array items share no
                // state.
                this.betSelections.get(i).toJson(item);
                array.put(i, item);
            }

            parent.put("betSelections", array);
        }

        if (this.betSelectionsLongTerm != null) {
            array = new JSONArray();

            for (i = 0; i < this.betSelectionsLongTerm.size(); ++i) {
                item = new JSONObject();
                this.betSelectionsLongTerm.get(i).toJson(item);
                array.put(i, item);
            }

            parent.put("betSelectionsLongTerm", array);
        }

        if (this.system != null) {
            array = new JSONArray();

            for (i = 0; i < this.system.size(); ++i) {
                array.put(i, this.system.get(i));
            }

            parent.put("system", array);
        }

        // Written even when 0, unlike the string fields after it.
        parent.put("multiCouponCount", this.multiCouponCount);
        if (this.groupId != null) {
            parent.put("groupId", this.groupId);
        }

        if (this.tribunParentCouponId != null) {
            parent.put("tribunParentCouponId", this.tribunParentCouponId);
        }

        // Always present in the output, and false when never set.
        parent.put("multipleCouponInterruption", this.multipleCouponInterruption);
    }
}
