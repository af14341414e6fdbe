/*
 * Carries the target user id for the get-another-user call, adding it to the base request's JSON
 * fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetAnotherUserActionRequest extends Aesop$BaseTribunActionRequest  implements Serializable {
    public String userId;

    public Aesop$TribunGetAnotherUserActionRequest() { super(); }

    public void fromJson(JSONObject json) throws JSONException{
        super.fromJson(json);


        if(!json.isNull("userId")){
            this.userId = json.getString("userId");
        }

    }

    public void toJson(JSONObject json) throws JSONException{
        super.toJson(json);


        // A null userId is left out of the JSON, so the key is absent rather than null.
        if(this.userId != null) {
            json.put("userId", this.userId);
        }

    }
}
