/*
 * Request that adds one optional iban to the base bilyoner request fields. Both JSON methods run
 * the superclass first, then read or write iban only when it is non-null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$DeleteBankAccountActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {

    public String iban;

    @Override
    public void fromJson(JSONObject jo) throws JSONException {
        super.fromJson(jo);
        if (!jo.isNull("iban")) {
            iban = jo.getString("iban");
        }
    }

    @Override
    public void toJson(JSONObject jo) throws JSONException {
        super.toJson(jo);
        if (iban != null) {
            jo.put("iban", iban);
        }
    }
}
