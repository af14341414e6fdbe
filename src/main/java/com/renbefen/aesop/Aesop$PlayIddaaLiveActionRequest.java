/*
 * Request body for the live play action, with the superclass keys handled first in both
 * directions. It carries one selection as the matchCode, betType, option and betRate strings, plus
 * a misli count, a bilyonPuan flag and an optional list of Aesop$LiveBetOdd objects. The strings
 * and the list are read only when their key is present and non-null, and written only when
 * non-null. misli and bilyonPuan are always written.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PlayIddaaLiveActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {
    public String matchCode;
    public String betType;
    public String option;
    public String betRate;
    public int misli;
    /**
     * This request uses the key bilyonPuan, unlike playFromBilyonPara in the other play requests,
     * so code building payloads must use the matching key.
     */
    public boolean bilyonPuan;
    public ArrayList<Aesop$LiveBetOdd> odds;

    public void fromJson(JSONObject parent) throws JSONException {
        super.fromJson(parent);
        if (!parent.isNull("matchCode")) {
            this.matchCode = parent.getString("matchCode");
        }

        if (!parent.isNull("betType")) {
            this.betType = parent.getString("betType");
        }

        if (!parent.isNull("option")) {
            this.option = parent.getString("option");
        }

        if (!parent.isNull("betRate")) {
            this.betRate = parent.getString("betRate");
        }

        if (!parent.isNull("misli")) {
            this.misli = parent.getInt("misli");
        }

        if (!parent.isNull("bilyonPuan")) {
            this.bilyonPuan = parent.getBoolean("bilyonPuan");
        }

        if (!parent.isNull("odds")) {
            // A new list replaces any earlier one, and a parse error midway leaves it holding only
            // the odds read so far.
            this.odds = new ArrayList<>();
            JSONArray jsonarray = parent.getJSONArray("odds");

            for (int i = 0; i < jsonarray.length(); ++i) {
                Aesop$LiveBetOdd odd = new Aesop$LiveBetOdd();
                odd.fromJson(jsonarray.getJSONObject(i));
                this.odds.add(odd);
            }
        }

    }

    public void toJson(JSONObject parent) throws JSONException {
        super.toJson(parent);
        if (this.matchCode != null) {
            parent.put("matchCode", this.matchCode);
        }

        if (this.betType != null) {
            parent.put("betType", this.betType);
        }

        if (this.option != null) {
            parent.put("option", this.option);
        }

        if (this.betRate != null) {
            parent.put("betRate", this.betRate);
        }

        // Emitted even when never set, as 0 and false.
        parent.put("misli", this.misli);
        parent.put("bilyonPuan", this.bilyonPuan);
        if (this.odds != null) {
            JSONArray array = new JSONArray();

            for (int i = 0; i < this.odds.size(); ++i) {
                JSONObject item = new JSONObject();
                this.odds.get(i).toJson(item);
                array.put(i, item);
            }

            parent.put("odds", array);
        }

    }
}
