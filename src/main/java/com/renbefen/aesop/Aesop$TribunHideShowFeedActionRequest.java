/*
 * Request that names a feed and whether to hide or show it, on top of the fields of
 * Aesop$BaseTribunActionRequest.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunHideShowFeedActionRequest extends Aesop$BaseTribunActionRequest implements Serializable {
    public String feedId;
    public boolean isHide;

    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
        if (!json.isNull("feedId"))
        {
            this.feedId = json.getString("feedId");
        }
        if (!json.isNull("isHide"))
        {
            this.isHide = json.getBoolean("isHide");
        }
    }

    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);
        if (this.feedId != null)
        {
            json.put("feedId", this.feedId);
        }
        // isHide is always written, so the default false is sent explicitly. A null feedId is
        // dropped, which leaves the JSON with only the flag and the inherited fields.
        json.put("isHide", this.isHide);
    }
}
