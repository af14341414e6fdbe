/*
 * Request body for a bank account update: the parent request's fields plus the new iban, the
 * previous iban and a setDefault flag, each mapped to a JSON key of the same name.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$UpdateBankAccountActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {
    
    public String iban;
    public String previousIban;
    public boolean setDefault;
    
    @Override
    public void fromJson(JSONObject jsonObj) throws JSONException {
        super.fromJson(jsonObj);
        
        if (!jsonObj.isNull("iban")) {
            iban = jsonObj.getString("iban");
        }
        
        if (!jsonObj.isNull("previousIban")) {
            previousIban = jsonObj.getString("previousIban");
        }
        
        if (!jsonObj.isNull("setDefault")) {
            setDefault = jsonObj.getBoolean("setDefault");
        }
    }
    
    @Override
    public void toJson(JSONObject jsonObj) throws JSONException {
        super.toJson(jsonObj);
        
        if (iban != null) {
            jsonObj.put("iban", iban);
        }
        
        if (previousIban != null) {
            jsonObj.put("previousIban", previousIban);
        }
        
        // Always written, so an untouched flag is sent as false; the two iban strings are omitted
        // when null.
        jsonObj.put("setDefault", setDefault);
    }
}
