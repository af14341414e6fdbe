/*
 * Declares no fields beyond the base get-data request, so fromJson and toJson only forward to the
 * base class, which keeps the call's JSON shape the same as the base request's.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetFollowersActionRequest extends Aesop$BaseTribunGetDataActionRequest  implements Serializable {
    public Aesop$TribunGetFollowersActionRequest() { super(); }

    public void fromJson(JSONObject json) throws JSONException{
        super.fromJson(json);


    }

    public void toJson(JSONObject json) throws JSONException{
        super.toJson(json);


    }
}
