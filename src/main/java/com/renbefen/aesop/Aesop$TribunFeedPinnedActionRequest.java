/*
 * Adds one isAdmin flag to the base Tribun request. It is read only when present and not null, and
 * it is always written, so an unset flag goes out as false.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Aesop$TribunFeedPinnedActionRequest extends Aesop$BaseTribunActionRequest implements Serializable {

    public boolean isAdmin;

    @Override
    public void fromJson(JSONObject json) throws JSONException
    {
        super.fromJson(json);
        if (!json.isNull("isAdmin"))
            isAdmin = json.getBoolean("isAdmin");
    }

    @Override
    public void toJson(JSONObject json) throws JSONException
    {
        super.toJson(json);
        json.put("isAdmin", isAdmin);
    }

}
