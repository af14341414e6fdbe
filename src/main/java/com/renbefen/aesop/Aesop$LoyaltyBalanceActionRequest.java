/*
 * Request with no fields of its own. Both overrides only call the base bilyoner request, so its
 * JSON is exactly what the superclass reads and writes.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$LoyaltyBalanceActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {

    @Override
    public void fromJson(JSONObject jo) throws JSONException {
        super.fromJson(jo);
    }

    @Override
    public void toJson(JSONObject jo) throws JSONException {
        super.toJson(jo);
    }
}
