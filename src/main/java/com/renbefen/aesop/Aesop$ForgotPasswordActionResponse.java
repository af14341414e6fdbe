/*
 * Adds one optional string, resultMessage, on top of the base response keys; it is read only when
 * present and non-null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$ForgotPasswordActionResponse extends Aesop$BaseActionResponse implements Serializable {

    public String resultMessage;

    @Override
    public void fromJson(JSONObject jsonObject) throws JSONException {
        super.fromJson(jsonObject);
        if (!jsonObject.isNull("resultMessage")) {
            resultMessage = jsonObject.getString("resultMessage");
        }
    }

    @Override
    public void toJson(JSONObject jsonObject) throws JSONException {
        super.toJson(jsonObject);
        // It is skipped when null, so a reply without the key writes back without it.
        if (resultMessage != null) {
            jsonObject.put("resultMessage", resultMessage);
        }
    }
}
