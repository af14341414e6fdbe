/*
 * Adds one boolean result to the base response keys. result is read only when present and not
 * null, so a reply without it leaves false.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunFollowUserActionResponse extends Aesop$BaseActionResponse implements Serializable {

    public boolean result;

    @Override
    public void fromJson(JSONObject json) throws JSONException
    {
        super.fromJson(json);
        if (!json.isNull("result"))
            result = json.getBoolean("result");
    }

    @Override
    public void toJson(JSONObject json) throws JSONException
    {
        super.toJson(json);
        // Always written, so an absent result round-trips as false.
        json.put("result", result);
    }

}
