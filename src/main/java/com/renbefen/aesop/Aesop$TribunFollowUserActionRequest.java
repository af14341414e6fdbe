/*
 * Adds a userId string to the base Tribun request so a target user can be named. Superclass keys
 * are handled first in both directions.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Aesop$TribunFollowUserActionRequest extends Aesop$BaseTribunActionRequest implements Serializable {

    public String userId;

    @Override
    public void fromJson(JSONObject json) throws JSONException
    {
        super.fromJson(json);
        // A missing or null userId leaves the field unchanged, and toJson omits it while it is
        // null.
        if (!json.isNull("userId"))
            userId = json.getString("userId");
    }

    @Override
    public void toJson(JSONObject json) throws JSONException
    {
        super.toJson(json);
        if (userId != null)
            json.put("userId", userId);
    }

}
