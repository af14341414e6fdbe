/*
 * Photo request carrying an optional team name beyond the fields handled by
 * Aesop$BaseTribunActionRequest.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetPhotosActionRequest extends Aesop$BaseTribunActionRequest implements Serializable {
    public String teamName;

    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
        if (!json.isNull("teamName"))
        {
            this.teamName = json.getString("teamName");
        }

    }

    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);
        // A null team name is left out of the JSON rather than sent as null, and fromJson treats a
        // missing key the same way.
        if (this.teamName != null)
        {
            json.put("teamName", this.teamName);
        }
    }
}
