/*
 * Response to the preferences call, adding one nested Aesop$UserPreferences object to the base
 * response fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetPreferencesActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {
    public Aesop$UserPreferences preferences;

    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
        // The nested object is created only when the key holds a non-null value, and getJSONObject
        // throws if that value is not a JSON object.
        if(!json.isNull("preferences"))
        {
            preferences = new Aesop$UserPreferences();
            preferences.fromJson(json.getJSONObject("preferences"));
        }
    }

    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);
        // Null preferences produce no key in the output.
        if(preferences != null){
            JSONObject jsonPreferences = new JSONObject();
            preferences.toJson(jsonPreferences);
            json.put("preferences", jsonPreferences);
        }
    }
}
