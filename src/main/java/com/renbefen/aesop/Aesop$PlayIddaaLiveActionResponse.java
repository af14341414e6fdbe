/*
 * Reply to the live play action. After the superclass keys, it reads an optional message and two
 * string amounts, and toJson writes back only the ones that are non-null. Unlike the other play
 * responses, it has no coupon id and no played count.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PlayIddaaLiveActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {
    public String successMessage;
    public String bakiye;
    public String bilyonPara;

    /**
     * A field whose key is missing keeps its prior value instead of being reset to null.
     */
    public void fromJson(JSONObject parent) throws JSONException {
        super.fromJson(parent);
        if (!parent.isNull("successMessage")) {
            this.successMessage = parent.getString("successMessage");
        }

        if (!parent.isNull("bakiye")) {
            this.bakiye = parent.getString("bakiye");
        }

        if (!parent.isNull("bilyonPara")) {
            this.bilyonPara = parent.getString("bilyonPara");
        }

    }

    public void toJson(JSONObject parent) throws JSONException {
        super.toJson(parent);
        if (this.successMessage != null) {
            parent.put("successMessage", this.successMessage);
        }

        if (this.bakiye != null) {
            parent.put("bakiye", this.bakiye);
        }

        if (this.bilyonPara != null) {
            parent.put("bilyonPara", this.bilyonPara);
        }

    }
}
