/*
 * Holds a missing player's name and description and copies both to and from a JSONObject. Each is
 * read only when present and non-null and written only when non-null, so both are optional.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$MatchMissingPlayer implements Serializable {

    public String name;
    public String description;

    public void fromJson(JSONObject jo) throws JSONException {
        if (!jo.isNull("name")) {
            name = jo.getString("name");
        }
        if (!jo.isNull("description")) {
            description = jo.getString("description");
        }
    }

    public void toJson(JSONObject jo) throws JSONException {
        if (name != null) {
            jo.put("name", name);
        }
        if (description != null) {
            jo.put("description", description);
        }
    }
}
