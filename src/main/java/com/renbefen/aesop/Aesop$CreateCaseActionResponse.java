/*
 * Maps a create-case response to and from JSON, handing the shared fields to the base response
 * before resultMessage is handled.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds an optional resultMessage to the base error fields.
 */
public class Aesop$CreateCaseActionResponse extends Aesop$BaseActionResponse implements Serializable {
    public String resultMessage;

    public void fromJson(JSONObject obj) throws JSONException {
        super.fromJson(obj);
        if (!obj.isNull("resultMessage")) {
            this.resultMessage = obj.getString("resultMessage");
        }
    }

    /**
     * A null resultMessage is left out of the output, so a key missing on input stays missing on
     * output.
     */
    public void toJson(JSONObject obj) throws JSONException {
        super.toJson(obj);
        if (this.resultMessage != null) {
            obj.put("resultMessage", this.resultMessage);
        }
    }
}
