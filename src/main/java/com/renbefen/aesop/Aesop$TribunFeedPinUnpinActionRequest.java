/*
 * Names one feed and carries a pin flag, on top of the base Tribun request keys. Superclass keys
 * are handled first in both directions.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Aesop$TribunFeedPinUnpinActionRequest extends Aesop$BaseTribunActionRequest implements Serializable {

    public String feedId;

    public boolean isPin;

    @Override
    public void fromJson(JSONObject json) throws JSONException
    {
        super.fromJson(json);
        if (!json.isNull("feedId"))
            feedId = json.getString("feedId");
        // A missing or null isPin leaves the flag at its current value.
        if (!json.isNull("isPin"))
            isPin = json.getBoolean("isPin");
    }

    @Override
    public void toJson(JSONObject json) throws JSONException
    {
        super.toJson(json);
        if (feedId != null)
            json.put("feedId", feedId);
        // isPin is written unconditionally because a boolean has no unset state; a caller who
        // never sets it sends false.
        json.put("isPin", isPin);
    }

}
