/*
 * Reads the session-extension reply: one int returnCode on top of the
 * Aesop$BaseBilyonerActionResponse keys.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunExtendSessionActionResponse
        extends Aesop$BaseBilyonerActionResponse
        implements Serializable {

    /**
     * returnCode of this action response.
     */
    public int returnCode;

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);

        // An absent or null key leaves returnCode at 0 on a new instance.
        if (!json.isNull("returnCode"))
            returnCode = json.getInt("returnCode");
    }

    @Override
    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);

        // returnCode is written even if it was never read, so a missing key comes back out as 0.
        json.put("returnCode", returnCode);
    }
}
