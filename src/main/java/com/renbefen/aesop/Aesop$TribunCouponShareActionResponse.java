/*
 * Parses the reply to coupon sharing, a successMessage and an int successCode, on top of the keys
 * Aesop$BaseBilyonerActionResponse reads.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunCouponShareActionResponse
        extends Aesop$BaseBilyonerActionResponse
        implements Serializable {

    /**
     * successMessage of this action response.
     */
    public String successMessage;

    /**
     * successCode of this action response.
     */
    public int successCode;

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);

        if (!json.isNull("successMessage"))
            successMessage = json.getString("successMessage");
        // successCode is an int primitive, so when the key is absent or null it stays 0. That
        // cannot be told apart from a real 0.
        if (!json.isNull("successCode"))
            successCode = json.getInt("successCode");
    }

    @Override
    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);

        if (successMessage != null)
            json.put("successMessage", successMessage);
        // The code is written on every call, even if it was never read.
        json.put("successCode", successCode);
    }
}
