/*
 * Adds a feedId string to the base Tribun request, so one feed entry can be named. The superclass
 * keys are handled first; feedId is read only when it is present and not null, and written only
 * when it is non-null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Aesop$TribunFeedDetailActionRequest extends Aesop$BaseTribunActionRequest implements Serializable {

    public String feedId;

    @Override
    public void fromJson(JSONObject json) throws JSONException
    {
        super.fromJson(json);
        if (!json.isNull("feedId"))
            feedId = json.getString("feedId");
    }

    @Override
    public void toJson(JSONObject json) throws JSONException
    {
        super.toJson(json);
        if (feedId != null)
            json.put("feedId", feedId);
    }

}
