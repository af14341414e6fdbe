/*
 * Reply to the watch or unwatch action, adding one boolean result to the parent response's fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunWatchUnwatchUserActionResponse extends Aesop$BaseActionResponse implements Serializable {
    
    public boolean result;
    
    @Override
    public void fromJson(JSONObject jsonObj) throws JSONException {
        super.fromJson(jsonObj);
        
        // An absent or null result leaves the field false on a fresh instance; toJson always
        // writes it.
        if (!jsonObj.isNull("result")) {
            result = jsonObj.getBoolean("result");
        }
    }
    
    @Override
    public void toJson(JSONObject jsonObj) throws JSONException {
        super.toJson(jsonObj);
        
        jsonObj.put("result", result);
    }
}
