/*
 * Settings-save reply that adds an optional successMessage to the base error fields, read and
 * written after the superclass keys.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;


public class Aesop$SaveSettingsActionResponse extends Aesop$BaseActionResponse implements Serializable {
    public String successMessage;
    
    public Aesop$SaveSettingsActionResponse() {
        super();

    }
    
    @Override
    public void fromJson(JSONObject jo) throws JSONException {
        super.fromJson(jo);
        if (!jo.isNull("successMessage")) {
            this.successMessage = jo.getString("successMessage");
        }

    }
    
    @Override
    public void toJson(JSONObject jo) throws JSONException {
        super.toJson(jo);
        // A null successMessage writes no key, so the reply reads back with it still null.
        if (this.successMessage != null) {
            jo.put("successMessage", this.successMessage);
        }

    }
    
}
