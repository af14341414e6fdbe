/*
 * Registration reply: successMessage is parsed and written on top of whatever the base response
 * handles.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds an optional successMessage to the base error fields.
 */
public class Aesop$RegisterActionResponse extends Aesop$BaseActionResponse implements Serializable {
    public String successMessage;

    public void fromJson(JSONObject obj) throws JSONException {
        // The base error fields are read first from the same object, then successMessage.
        super.fromJson(obj);
        if (!obj.isNull("successMessage")) {
            this.successMessage = obj.getString("successMessage");
        }
    }

    public void toJson(JSONObject obj) throws JSONException {
        super.toJson(obj);
        if (this.successMessage != null) {
            obj.put("successMessage", this.successMessage);
        }
    }
}
