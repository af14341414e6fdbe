/*
 * Extends the Bilyoner base response rather than the plain base response, and adds two integer
 * counts that are read after the base keys.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunPollNotificationsActionResponse extends Aesop$BaseBilyonerActionResponse
        implements Serializable {

    public int myNotificationCount;

    public int followingNotificationCount;

    /**
     * Either count keeps its current value when its key is absent or null, which is 0 on a new
     * instance.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        super.fromJson(jsonObject);
        if (!jsonObject.isNull("myNotificationCount")) {
            this.myNotificationCount = jsonObject.getInt("myNotificationCount");
        }
        if (!jsonObject.isNull("followingNotificationCount")) {
            this.followingNotificationCount = jsonObject.getInt("followingNotificationCount");
        }
    }

    /**
     * Both counts are written without a check, so the output always carries the two keys even when
     * the input lacked them.
     */
    public void toJson(JSONObject jsonObject) throws JSONException {
        super.toJson(jsonObject);
        jsonObject.put("myNotificationCount", this.myNotificationCount);
        jsonObject.put("followingNotificationCount", this.followingNotificationCount);
    }
}
