/*
 * Reply to the like call: the base response fields plus a boolean result. fromJson sets the result
 * only when it is present and non-null, and toJson always writes it.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunLikeResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {
    public boolean result;

    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
        if (!json.isNull("result"))
        {
            this.result = json.getBoolean("result");
        }
    }

    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);
        json.put("result", this.result);
    }
}
