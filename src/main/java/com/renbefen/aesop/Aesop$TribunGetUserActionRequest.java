/*
 * User request with nothing beyond its superclass. fromJson and toJson just delegate, so only
 * inherited fields are sent.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetUserActionRequest extends Aesop$BaseTribunActionRequest implements Serializable {

    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
    }

    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);
    }
}
