/*
 * Carries the couponId and message for coupon sharing. Aesop$TribunCouponShare writes it with
 * toJson into a new JSONObject and posts the resulting string.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunCouponShareActionRequest
        extends Aesop$BaseBilyonerActionRequest
        implements Serializable {

    /**
     * couponId of this action request.
     */
    public String couponId;

    /**
     * message of this action request.
     */
    public String message;

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);

        if (!json.isNull("couponId"))
            couponId = json.getString("couponId");
        if (!json.isNull("message"))
            message = json.getString("message");
    }

    @Override
    public void toJson(JSONObject json) throws JSONException {
        // Keys from Aesop$BaseBilyonerActionRequest go in first, and both layers write into the
        // same object.
        super.toJson(json);

        if (couponId != null)
            json.put("couponId", couponId);
        // A null message is left out of the request rather than sent as JSON null.
        if (message != null)
            json.put("message", message);
    }
}
