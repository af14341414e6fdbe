/*
 * Reads the token-creation reply into two String fields, token and systemCurrentTimestamp, after
 * Aesop$BaseBilyonerActionResponse has read its own keys from the same object.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunCreateTokenActionResponse
        extends Aesop$BaseBilyonerActionResponse
        implements Serializable {

    /**
     * token of this action response.
     */
    public String token;

    /**
     * systemCurrentTimestamp of this action response.
     */
    public String systemCurrentTimestamp;

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);

        if (!json.isNull("token"))
            token = json.getString("token");
        // The timestamp is kept as the raw string from the reply, and nothing here converts or
        // checks it.
        if (!json.isNull("systemCurrentTimestamp"))
            systemCurrentTimestamp = json.getString("systemCurrentTimestamp");
    }

    @Override
    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);

        // Null fields are omitted, so re-serializing a reply that lacked token produces no token
        // key.
        if (token != null)
            json.put("token", token);
        if (systemCurrentTimestamp != null)
            json.put("systemCurrentTimestamp", systemCurrentTimestamp);
    }
}
