/*
 * Reply to the profile update: the parent response's fields plus an optional result message, read
 * when present and non-null and written only when set.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$UpdateUserProfileActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {
    
    /**
     * Stays null when the reply has no such key.
     */
    public String resultMessage;
    
    @Override
    public void fromJson(JSONObject jsonObj) throws JSONException {
        super.fromJson(jsonObj);
        
        if (!jsonObj.isNull("resultMessage")) {
            resultMessage = jsonObj.getString("resultMessage");
        }
    }
    
    @Override
    public void toJson(JSONObject jsonObj) throws JSONException {
        super.toJson(jsonObj);
        
        if (resultMessage != null) {
            jsonObj.put("resultMessage", resultMessage);
        }
    }
}
