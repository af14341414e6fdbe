/*
 * Adds a forGlass flag and a puid string to the base action request, reading and writing them
 * after the base class's own keys.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * FollowMatch action base request
 */
public class Aesop$FollowMatchActionRequest extends Aesop$BaseActionRequest implements Serializable {
    public boolean forGlass;
    public String puid;

    @Override
    public void fromJson(JSONObject json_data) throws JSONException {
        super.fromJson(json_data);
        if (!json_data.isNull("forGlass")) {
            forGlass = json_data.getBoolean("forGlass");
        }
        if (!json_data.isNull("puid")) {
            puid = json_data.getString("puid");
        }
    }

    /**
     * forGlass is always written, and puid only when non-null; the key here is "puid", not the
     * "puId" used by Aesop$Event.
     */
    @Override
    public void toJson(JSONObject json_data) throws JSONException {
        super.toJson(json_data);
        json_data.put("forGlass", forGlass);
        if (puid != null) {
            json_data.put("puid", puid);
        }
    }

}
