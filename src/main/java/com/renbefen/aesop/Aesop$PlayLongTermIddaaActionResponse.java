/*
 * Reply to the long-term play call. After the base response fields, it reads successMessage,
 * couponId and bakiye as strings; toJson writes back only the ones that are non-null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PlayLongTermIddaaActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {

    public String successMessage;
    public String couponId;
    public String bakiye;

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        // The base class reads its keys first. Absent or null keys below leave the field
        // unchanged, which is null on the fresh object built by the action's deserializeResponse.
        super.fromJson(json);
        if (!json.isNull("successMessage"))
            this.successMessage = json.getString("successMessage");
        if (!json.isNull("couponId"))
            this.couponId = json.getString("couponId");
        if (!json.isNull("bakiye"))
            this.bakiye = json.getString("bakiye");
    }

    @Override
    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);
        if (this.successMessage != null)
            json.put("successMessage", this.successMessage);
        if (this.couponId != null)
            json.put("couponId", this.couponId);
        if (this.bakiye != null)
            json.put("bakiye", this.bakiye);
    }
}
