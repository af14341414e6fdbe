/*
 * Reply to the permission update: the parent response's fields plus one optional result string.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$UpdatePermissionActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {
    
    public String result;
    
    @Override
    public void fromJson(JSONObject jsonObj) throws JSONException {
        super.fromJson(jsonObj);
        
        if (!jsonObj.isNull("result")) {
            result = jsonObj.getString("result");
        }
    }
    
    @Override
    public void toJson(JSONObject jsonObj) throws JSONException {
        super.toJson(jsonObj);
        
        // A null result is left out of the output instead of written as JSON null.
        if (result != null) {
            jsonObj.put("result", result);
        }
    }
}
