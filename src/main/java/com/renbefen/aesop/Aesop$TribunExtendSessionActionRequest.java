/*
 * Adds no keys of its own: both methods only delegate to Aesop$BaseTribunActionRequest. The
 * session-extension request that Aesop$TribunExtendSession sends therefore holds only the base
 * keys.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunExtendSessionActionRequest
        extends Aesop$BaseTribunActionRequest
        implements Serializable {

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);

    }

    @Override
    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);

    }
}
