/*
 * Holds the reply to the preferences update: the parent response's fields plus one optional nested
 * preferences object, converted each way by delegating to that object's own fromJson and toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunUpdatePreferencesActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {
    
    public Aesop$TribunPreferences tribunPreferences;
    
    @Override
    public void fromJson(JSONObject jsonObj) throws JSONException {
        super.fromJson(jsonObj);
        
        // A missing or JSON null key leaves the field as it was, which is null on a fresh
        // instance.
        if (!jsonObj.isNull("tribunPreferences")) {
            tribunPreferences = new Aesop$TribunPreferences();
            tribunPreferences.fromJson(jsonObj.getJSONObject("tribunPreferences"));
        }
    }
    
    @Override
    public void toJson(JSONObject jsonObj) throws JSONException {
        super.toJson(jsonObj);
        
        if (tribunPreferences != null) {
            JSONObject o = new JSONObject();
            tribunPreferences.toJson(o);
            jsonObj.put("tribunPreferences", o);
        }
    }
}
