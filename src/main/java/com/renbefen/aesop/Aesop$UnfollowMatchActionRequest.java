/*
 * Request for the unfollow action: the parent request's fields plus a boolean flag and a string
 * id, serialized under keys matching the field names.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$UnfollowMatchActionRequest extends Aesop$BaseActionRequest implements Serializable {
    
    public boolean forGlass;
    public String puid;
    
    @Override
    public void fromJson(JSONObject jsonObj) throws JSONException {
        super.fromJson(jsonObj);
        
        if (!jsonObj.isNull("forGlass")) {
            forGlass = jsonObj.getBoolean("forGlass");
        }
        
        if (!jsonObj.isNull("puid")) {
            puid = jsonObj.getString("puid");
        }
    }
    
    @Override
    public void toJson(JSONObject jsonObj) throws JSONException {
        super.toJson(jsonObj);
        
        // The flag is always written, false when unset, while puid is written only if non-null.
        jsonObj.put("forGlass", forGlass);
        
        if (puid != null) {
            jsonObj.put("puid", puid);
        }
    }
}
