/*
 * Request body for the preferences update: the parent request's fields plus one optional nested
 * preferences object, read from and written to JSON in the same order.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunUpdatePreferencesActionRequest extends Aesop$BaseTribunActionRequest implements Serializable {
    
    public Aesop$UserPreferences preferences;
    
    @Override
    public void fromJson(JSONObject jsonObj) throws JSONException {
        super.fromJson(jsonObj);
        
        if (!jsonObj.isNull("preferences")) {
            preferences = new Aesop$UserPreferences();
            preferences.fromJson(jsonObj.getJSONObject("preferences"));
        }
    }
    
    @Override
    public void toJson(JSONObject jsonObj) throws JSONException {
        super.toJson(jsonObj);
        
        // A null preferences object leaves the key out entirely rather than writing a JSON null.
        if (preferences != null) {
            JSONObject o = new JSONObject();
            preferences.toJson(o);
            jsonObj.put("preferences", o);
        }
    }
}
