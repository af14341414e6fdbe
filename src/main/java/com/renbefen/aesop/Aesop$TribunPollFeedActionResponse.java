/*
 * Adds an unseen feed count to the base response and reads it after the base keys.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunPollFeedActionResponse extends Aesop$BaseActionResponse implements Serializable {

    public int unseenFeedCount;

    public void fromJson(JSONObject jsonObject) throws JSONException {
        super.fromJson(jsonObject);
        if (!jsonObject.isNull("unseenFeedCount")) {
            this.unseenFeedCount = jsonObject.getInt("unseenFeedCount");
        }
    }

    /**
     * The count is always written, so a reply without the key serializes back with 0 on a fresh
     * instance.
     */
    public void toJson(JSONObject jsonObject) throws JSONException {
        super.toJson(jsonObject);
        jsonObject.put("unseenFeedCount", this.unseenFeedCount);
    }
}
