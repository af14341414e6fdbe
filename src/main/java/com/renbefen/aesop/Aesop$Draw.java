/*
 * Maps a draw's id, name and numeric digit to and from a JSONObject.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$Draw implements Serializable {
    public String drawId;

    public String name;

    public int digit;

    /**
     * A missing or null key leaves its field as it was. A digit that getInt cannot convert throws
     * after drawId and name are already set.
     */
    public void fromJson(JSONObject jo) throws JSONException {
        if (!jo.isNull("drawId")) {
            this.drawId = jo.getString("drawId");
        }
        if (!jo.isNull("name")) {
            this.name = jo.getString("name");
        }
        // An absent digit stays 0, and toJson always writes it.
        if (!jo.isNull("digit")) {
            this.digit = jo.getInt("digit");
        }
    }

    public void toJson(JSONObject jo) throws JSONException {
        if (this.drawId != null) {
            jo.put("drawId", this.drawId);
        }
        if (this.name != null) {
            jo.put("name", this.name);
        }
        jo.put("digit", this.digit);
    }
}
