package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the reply of the get-another-user call, handing the nested tribunUser object to
 * Aesop$TribunFeedUser's own fromJson and toJson.
 */
public class Aesop$TribunGetAnotherUserActionResponse extends Aesop$BaseActionResponse implements Serializable {
    public Aesop$TribunFeedUser tribunUser;

    public void fromJson(JSONObject json) throws JSONException{
        super.fromJson(json);


        // An absent or null tribunUser leaves the field null, so callers must check it before use.
        if(!json.isNull("tribunUser")){
            this.tribunUser = new Aesop$TribunFeedUser();
            this.tribunUser.fromJson(json.getJSONObject("tribunUser"));
        }

    }

    public void toJson(JSONObject json) throws JSONException{
        super.toJson(json);


        // Serializes the nested user into its own object and stores it under the same key that
        // fromJson reads.
        if(this.tribunUser != null) {
            JSONObject subJsonTribunUser = new JSONObject();
            this.tribunUser.toJson(subJsonTribunUser);
            json.put("tribunUser",subJsonTribunUser);
        }

    }
}
