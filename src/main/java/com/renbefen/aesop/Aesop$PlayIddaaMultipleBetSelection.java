/*
 * Holds one selection's puId, matchCode, betType and banko flag, and copies them to and from a
 * JSONObject so the same values can be read from a reply and written back into a request body.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PlayIddaaMultipleBetSelection implements Serializable {

    public String puId;
    public String matchCode;
    public String betType;
    public boolean banko;

    /**
     * Absent or JSON null keys are skipped, so the field keeps its current value; on a new object
     * the strings stay null and banko stays false.
     */
    public void fromJson(JSONObject json) throws JSONException {
        if (!json.isNull("puId"))
            this.puId = json.getString("puId");
        if (!json.isNull("matchCode"))
            this.matchCode = json.getString("matchCode");
        if (!json.isNull("betType"))
            this.betType = json.getString("betType");
        if (!json.isNull("banko"))
            this.banko = json.getBoolean("banko");
    }

    public void toJson(JSONObject json) throws JSONException {
        if (this.puId != null)
            json.put("puId", this.puId);
        if (this.matchCode != null)
            json.put("matchCode", this.matchCode);
        if (this.betType != null)
            json.put("betType", this.betType);
        // banko is written even when false, while the strings are left out when null.
        json.put("banko", this.banko);
    }
}
