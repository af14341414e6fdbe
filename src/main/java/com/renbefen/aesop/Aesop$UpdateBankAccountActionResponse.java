/*
 * Reply to the bank account update: the parent response's fields plus a success message and an
 * iban string, each read only when present and written only when non-null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$UpdateBankAccountActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {
    
    public String successMessage;
    public String iban;
    
    @Override
    public void fromJson(JSONObject jsonObj) throws JSONException {
        super.fromJson(jsonObj);
        
        // Missing or null keys leave the fields as they were, null on a freshly made response.
        if (!jsonObj.isNull("successMessage")) {
            successMessage = jsonObj.getString("successMessage");
        }
        
        if (!jsonObj.isNull("iban")) {
            iban = jsonObj.getString("iban");
        }
    }
    
    @Override
    public void toJson(JSONObject jsonObj) throws JSONException {
        super.toJson(jsonObj);
        
        if (successMessage != null) {
            jsonObj.put("successMessage", successMessage);
        }
        
        if (iban != null) {
            jsonObj.put("iban", iban);
        }
    }
}
