/*
 * Carries three strings, statX, stat1 and stat2, between a JSONObject and fields. A key that is
 * absent or null on input leaves its field untouched, and a null field is left out on output.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PlayStatistics implements Serializable {

    public String statX;
    public String stat1;
    public String stat2;

    public void fromJson(JSONObject json) throws JSONException {
        if (!json.isNull("statX"))
            this.statX = json.getString("statX");
        if (!json.isNull("stat1"))
            this.stat1 = json.getString("stat1");
        if (!json.isNull("stat2"))
            this.stat2 = json.getString("stat2");
    }

    public void toJson(JSONObject json) throws JSONException {
        if (this.statX != null)
            json.put("statX", this.statX);
        if (this.stat1 != null)
            json.put("stat1", this.stat1);
        if (this.stat2 != null)
            json.put("stat2", this.stat2);
    }
}
