/*
 * Carries three point values as strings and moves them between an instance and a JSON object. It
 * reads a key only when that key is present and non-null, and writes a field only when the field
 * is non-null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$Phenomenon implements Serializable {
    public String allTimePoint;
    public String lastOneWeekPoint;
    public String lastOneMonthPoint;

    public void fromJson(JSONObject parent) throws JSONException {
        if (!parent.isNull("allTimePoint")) {
            this.allTimePoint = parent.getString("allTimePoint");
        }

        if (!parent.isNull("lastOneWeekPoint")) {
            this.lastOneWeekPoint = parent.getString("lastOneWeekPoint");
        }

        if (!parent.isNull("lastOneMonthPoint")) {
            this.lastOneMonthPoint = parent.getString("lastOneMonthPoint");
        }

    }

    /**
     * Adds keys into the caller's object instead of building a new one, so keys already in parent
     * stay unless one of these names overwrites them.
     */
    public void toJson(JSONObject parent) throws JSONException {
        if (this.allTimePoint != null) {
            parent.put("allTimePoint", this.allTimePoint);
        }

        if (this.lastOneWeekPoint != null) {
            parent.put("lastOneWeekPoint", this.lastOneWeekPoint);
        }

        if (this.lastOneMonthPoint != null) {
            parent.put("lastOneMonthPoint", this.lastOneMonthPoint);
        }

    }
}
