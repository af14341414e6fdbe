/*
 * Reads the user-creation reply, whose only key of its own is a nested tribunUser object, on top
 * of Aesop$BaseActionResponse.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunCreateUserActionResponse
        extends Aesop$BaseActionResponse
        implements Serializable {

    /**
     * tribunUser of this action response.
     */
    public Aesop$TribunUser tribunUser;

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);

        if (!json.isNull("tribunUser")) {
            // Any non-null tribunUser key replaces the field with a new Aesop$TribunUser filled
            // from the nested object. A missing or null key leaves the field untouched.
            tribunUser = new Aesop$TribunUser();
            tribunUser.fromJson(json.getJSONObject("tribunUser"));
        }
    }

    @Override
    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);

        if (tribunUser != null) {
            JSONObject obj = new JSONObject();
            tribunUser.toJson(obj);
            json.put("tribunUser", obj);
        }
    }
}
