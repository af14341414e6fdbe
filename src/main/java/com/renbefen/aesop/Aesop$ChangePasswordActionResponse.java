/*
 * Adds one optional resultMessage to the base reply fields. It is read only after the inherited
 * keys parse without throwing, and toJson writes it after the base keys, only when it is non-null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$ChangePasswordActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {

    public String resultMessage;

    @Override
    public void fromJson(JSONObject jo) throws JSONException {
        super.fromJson(jo);
        if (!jo.isNull("resultMessage")) {
            resultMessage = jo.getString("resultMessage");
        }
    }

    @Override
    public void toJson(JSONObject jo) throws JSONException {
        super.toJson(jo);
        if (resultMessage != null) {
            jo.put("resultMessage", resultMessage);
        }
    }
}
