/*
 * Half-time, full-time and live scores kept as received strings. Each key is read when present and
 * not null, and written only when its field is non-null, so no default values are invented.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$SelectionEventScore implements Serializable {

    public String halfTime;
    public String fullTime;
    public String live;

    /**
     * A reused instance keeps its earlier values for keys that the new object lacks.
     */
    public void fromJson(JSONObject jo) throws JSONException {
        if (!jo.isNull("halfTime")) {
            halfTime = jo.getString("halfTime");
        }
        if (!jo.isNull("fullTime")) {
            fullTime = jo.getString("fullTime");
        }
        if (!jo.isNull("live")) {
            live = jo.getString("live");
        }
    }

    public void toJson(JSONObject jo) throws JSONException {
        if (halfTime != null) {
            jo.put("halfTime", halfTime);
        }
        if (fullTime != null) {
            jo.put("fullTime", fullTime);
        }
        if (live != null) {
            jo.put("live", live);
        }
    }
}
