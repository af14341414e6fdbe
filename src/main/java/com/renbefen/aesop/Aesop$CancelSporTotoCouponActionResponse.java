/*
 * Extends the base reply with an optional successMessage and bakiye, both kept as strings. The
 * base keys are read and written first into the same flat object, and either field is skipped when
 * its key is missing or null on read, or when it is null on write.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$CancelSporTotoCouponActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {

    public String successMessage;
    public String bakiye;

    @Override
    public void fromJson(JSONObject jo) throws JSONException {
        super.fromJson(jo);
        if (!jo.isNull("successMessage")) this.successMessage = jo.getString("successMessage");
        if (!jo.isNull("bakiye")) this.bakiye = jo.getString("bakiye");
    }

    @Override
    public void toJson(JSONObject jo) throws JSONException {
        super.toJson(jo);
        if (this.successMessage != null) jo.put("successMessage", this.successMessage);
        if (this.bakiye != null) jo.put("bakiye", this.bakiye);
    }
}
