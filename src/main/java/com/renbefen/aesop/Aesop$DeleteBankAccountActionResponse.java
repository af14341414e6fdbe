/*
 * Response that adds one optional successMessage string to the base bilyoner response. Each JSON
 * method hands off to the superclass first, then handles successMessage, skipping it when it is
 * absent or null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$DeleteBankAccountActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {

    public String successMessage;

    @Override
    public void fromJson(JSONObject jo) throws JSONException {
        super.fromJson(jo);
        if (!jo.isNull("successMessage")) {
            successMessage = jo.getString("successMessage");
        }
    }

    @Override
    public void toJson(JSONObject jo) throws JSONException {
        super.toJson(jo);
        if (successMessage != null) {
            jo.put("successMessage", successMessage);
        }
    }
}
