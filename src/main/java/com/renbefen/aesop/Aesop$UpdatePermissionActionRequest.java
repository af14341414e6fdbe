/*
 * Request for the permission update that carries no fields beyond the parent request's; both
 * conversions just delegate to the parent, so the sent JSON is exactly the parent's.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$UpdatePermissionActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {
    
    
    @Override
    public void fromJson(JSONObject jsonObj) throws JSONException {
        super.fromJson(jsonObj);
        
    }
    
    @Override
    public void toJson(JSONObject jsonObj) throws JSONException {
        super.toJson(jsonObj);
        
    }
}
