/*
 * Request for the watch or unwatch action: the parent request's fields plus a user id string and a
 * boolean flag, mapped to JSON keys of the same names.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunWatchUnwatchUserActionRequest extends Aesop$BaseTribunActionRequest implements Serializable {
    
    public String userId;
    public boolean isWatch;
    
    @Override
    public void fromJson(JSONObject jsonObj) throws JSONException {
        super.fromJson(jsonObj);
        
        if (!jsonObj.isNull("userId")) {
            userId = jsonObj.getString("userId");
        }
        
        if (!jsonObj.isNull("isWatch")) {
            isWatch = jsonObj.getBoolean("isWatch");
        }
    }
    
    @Override
    public void toJson(JSONObject jsonObj) throws JSONException {
        super.toJson(jsonObj);
        
        if (userId != null) {
            jsonObj.put("userId", userId);
        }
        
        // Always written, so an unset flag goes out as false; userId above is dropped when null.
        jsonObj.put("isWatch", isWatch);
    }
}
