/*
 * Reply to the user call, adding one nested Aesop$TribunUser to the base response fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetUserActionResponse extends Aesop$BaseActionResponse implements Serializable {
    public Aesop$TribunUser tribunUser;

    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
        // The user is parsed only when the key holds a non-null value, so tribunUser stays null on
        // a new object if the JSON omits it.
        if(!json.isNull("tribunUser"))
        {
            tribunUser = new Aesop$TribunUser();
            tribunUser.fromJson(json.getJSONObject("tribunUser"));
        }
    }

    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);
        // A null tribunUser writes no key.
        if(tribunUser != null){
            JSONObject jsonProfile = new JSONObject();
            tribunUser.toJson(jsonProfile);
            json.put("tribunUser", jsonProfile);
        }
    }
}
