/*
 * Request for the notifications call, adding a single followings flag on top of the superclass
 * fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetNotificationsActionRequest extends Aesop$BaseTribunGetDataActionRequest implements Serializable {
    public boolean followings;

    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
        if (!json.isNull("followings"))
        {
            this.followings = json.getBoolean("followings");
        }

    }

    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);
        // The flag is always written, so false goes on the wire even when never set. Reading a
        // missing key keeps the current value.
        json.put("followings", this.followings);
    }
}
