/*
 * Request that sends a push identifier and the device's Android id on top of the base request
 * fields. Both strings are optional and are skipped in toJson when null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$SavePushIdActionRequest extends Aesop$BaseActionRequest implements Serializable {
    public String pushId;
    public String androidId;

    @Override
    public void fromJson(JSONObject jo) throws JSONException {
        super.fromJson(jo);
        if (!jo.isNull("pushId")) {
            this.pushId = jo.getString("pushId");
        }
        if (!jo.isNull("androidId")) {
            this.androidId = jo.getString("androidId");
        }
    }

    @Override
    public void toJson(JSONObject jo) throws JSONException {
        // Base keys go into the same object first, then the two ids.
        super.toJson(jo);
        if (this.pushId != null) {
            jo.put("pushId", this.pushId);
        }
        if (this.androidId != null) {
            jo.put("androidId", this.androidId);
        }
    }
}
