/*
 * Builds the token-creation request: a username on top of the Aesop$BaseBilyonerActionRequest
 * keys. Aesop$TribunCreateToken serializes it before posting.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunCreateTokenActionRequest
        extends Aesop$BaseBilyonerActionRequest
        implements Serializable {

    /**
     * username of this action request.
     */
    public String username;

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);

        if (!json.isNull("username"))
            username = json.getString("username");
    }

    @Override
    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);

        // A null username leaves the key out of the request entirely.
        if (username != null)
            json.put("username", username);
    }
}
