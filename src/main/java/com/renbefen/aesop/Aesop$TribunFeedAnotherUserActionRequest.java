/*
 * Extends the feed query request with a userId string, so the request sends every paging, filter
 * and sort key plus the target user.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Aesop$TribunFeedAnotherUserActionRequest extends Aesop$TribunFeedActionRequest implements Serializable {

    public String userId;

    /**
     * Superclass keys are handled first in both directions. userId is read only when it is present
     * and not null, and it is written only when it is non-null.
     */
    @Override
    public void fromJson(JSONObject json) throws JSONException
    {
        super.fromJson(json);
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
