/*
 * Response for the unfollow action that adds nothing: both conversions only delegate to the parent
 * response, so its JSON shape is exactly the parent's.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$UnfollowMatchActionResponse extends Aesop$BaseActionResponse implements Serializable {
    
    @Override
    public void fromJson(JSONObject jsonObj) throws JSONException {
        super.fromJson(jsonObj);
        
    }
    
    @Override
    public void toJson(JSONObject jsonObj) throws JSONException {
        super.toJson(jsonObj);
        
    }
}
