/*
 * Extends the base response with a single string, sozlesme. It is read only when the key is
 * present and not JSON null, and written only when non-null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetAgreementActionResponse extends Aesop$BaseActionResponse implements Serializable {

    public String sozlesme;

    @Override
    public void fromJson(JSONObject jsonObject) throws JSONException {
        super.fromJson(jsonObject);
        if (!jsonObject.isNull("sozlesme")) {
            sozlesme = jsonObject.getString("sozlesme");
        }
    }

    @Override
    public void toJson(JSONObject jsonObject) throws JSONException {
        super.toJson(jsonObject);
        // Null here means the key was absent, so it stays absent on output.
        if (sozlesme != null) {
            jsonObject.put("sozlesme", sozlesme);
        }
    }
}
