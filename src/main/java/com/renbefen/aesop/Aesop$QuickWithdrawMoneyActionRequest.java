/*
 * Request body that adds an amount to the base request fields. amount is kept as a string, so it
 * is sent exactly as set, and it is left out of the JSON while null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$QuickWithdrawMoneyActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {

    public String amount;

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
        if (!json.isNull("amount"))
            this.amount = json.getString("amount");
    }

    @Override
    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);
        if (this.amount != null)
            json.put("amount", this.amount);
    }
}
