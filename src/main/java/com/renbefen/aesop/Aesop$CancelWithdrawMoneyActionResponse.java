/*
 * Adds successMessage and bakiye to the fields inherited from Aesop$BaseBilyonerActionResponse,
 * all in one flat JSON object. Because super.fromJson runs first, an unreadable errorCode or
 * bilyonerCookies throws before either field is read, and a reused instance keeps earlier values
 * for absent keys.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$CancelWithdrawMoneyActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {
    public String successMessage; // optional
    /**
     * bakiye is kept as the received string. No numeric parsing happens here.
     */
    public String bakiye; // optional

    @Override
    public void fromJson(JSONObject jo) throws JSONException {
        super.fromJson(jo);
        if (!jo.isNull("successMessage")) {
            successMessage = jo.getString("successMessage");
        }

        if (!jo.isNull("bakiye")) {
            bakiye = jo.getString("bakiye");
        }
    }

    @Override
    public void toJson(JSONObject jo) throws JSONException {
        super.toJson(jo);
        if (successMessage != null) {
            jo.put("successMessage", successMessage);
        }

        if (bakiye != null) {
            jo.put("bakiye", bakiye);
        }
    }
}
