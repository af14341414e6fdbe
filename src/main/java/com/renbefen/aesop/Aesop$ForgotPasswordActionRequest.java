/*
 * Holds the ForgotPassword request fields as nullable strings and maps them to and from flat JSON
 * keys of the same names, after the base class has handled its own keys.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$ForgotPasswordActionRequest extends Aesop$BaseActionRequest implements Serializable {

    public String email;
    public String tckn;
    public String userId;
    public String birthDate;
    public String msisdn;

    @Override
    public void fromJson(JSONObject jsonObject) throws JSONException {
        // Base keys are read first. Each field below is set only when its key is present and not
        // JSON null; otherwise the field keeps the value it already held.
        super.fromJson(jsonObject);
        if (!jsonObject.isNull("email")) {
            email = jsonObject.getString("email");
        }
        if (!jsonObject.isNull("tckn")) {
            tckn = jsonObject.getString("tckn");
        }
        if (!jsonObject.isNull("userId")) {
            userId = jsonObject.getString("userId");
        }
        if (!jsonObject.isNull("birthDate")) {
            birthDate = jsonObject.getString("birthDate");
        }
        if (!jsonObject.isNull("msisdn")) {
            msisdn = jsonObject.getString("msisdn");
        }
    }

    @Override
    public void toJson(JSONObject jsonObject) throws JSONException {
        // Null fields are left out of the output rather than written as JSON null, so an unset
        // field stays absent.
        super.toJson(jsonObject);
        if (email != null) {
            jsonObject.put("email", email);
        }
        if (tckn != null) {
            jsonObject.put("tckn", tckn);
        }
        if (userId != null) {
            jsonObject.put("userId", userId);
        }
        if (birthDate != null) {
            jsonObject.put("birthDate", birthDate);
        }
        if (msisdn != null) {
            jsonObject.put("msisdn", msisdn);
        }
    }
}
