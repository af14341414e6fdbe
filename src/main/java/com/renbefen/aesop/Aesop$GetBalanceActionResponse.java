/*
 * Adds one string, bakiye, to the keys of the base response class it extends. The value is kept as
 * text and not parsed as a number.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetBalanceActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {

    public String bakiye;

    @Override
    public void fromJson(JSONObject jsonObject) throws JSONException {
        super.fromJson(jsonObject);
        if (!jsonObject.isNull("bakiye")) {
            bakiye = jsonObject.getString("bakiye");
        }
    }

    @Override
    public void toJson(JSONObject jsonObject) throws JSONException {
        super.toJson(jsonObject);
        // Left out when null, which matches the skip in fromJson.
        if (bakiye != null) {
            jsonObject.put("bakiye", bakiye);
        }
    }
}
