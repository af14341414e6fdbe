/*
 * Reads the boolean result of a comment deletion, after Aesop$BaseActionResponse handles its keys.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunDeleteCommentActionResponse
        extends Aesop$BaseActionResponse
        implements Serializable {

    /**
     * result of this action response.
     */
    public boolean result;

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);

        // result is a primitive, so on a fresh instance a reply without it reads as false, the
        // same as an explicit false.
        if (!json.isNull("result"))
            result = json.getBoolean("result");
    }

    @Override
    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);

        json.put("result", result);
    }
}
