/*
 * Response that adds one loyaltyBalance string, kept as raw text rather than a number, to the base
 * bilyoner response. The superclass is handled first in both directions, and a null balance is
 * left out.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$LoyaltyBalanceActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {

    public String loyaltyBalance;

    @Override
    public void fromJson(JSONObject jo) throws JSONException {
        super.fromJson(jo);
        if (!jo.isNull("loyaltyBalance")) {
            loyaltyBalance = jo.getString("loyaltyBalance");
        }
    }

    @Override
    public void toJson(JSONObject jo) throws JSONException {
        super.toJson(jo);
        if (loyaltyBalance != null) {
            jo.put("loyaltyBalance", loyaltyBalance);
        }
    }
}
