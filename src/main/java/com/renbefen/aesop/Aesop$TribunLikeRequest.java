/*
 * Like request holding one optional feed id besides the inherited fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunLikeRequest extends Aesop$BaseTribunActionRequest implements Serializable {
    public String feedId;

    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
        if (!json.isNull("feedId"))
        {
            this.feedId = json.getString("feedId");
        }

    }

    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);
        // A null feedId is left out of the JSON, and reading a missing or null key keeps the
        // current value.
        if (this.feedId != null)
        {
            json.put("feedId", this.feedId);
        }
    }
}
