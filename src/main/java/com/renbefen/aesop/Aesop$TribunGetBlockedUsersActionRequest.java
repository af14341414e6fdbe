/*
 * Adds no fields of its own to the blocked-users request, so both directions only forward to the
 * base class's JSON handling.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetBlockedUsersActionRequest extends Aesop$BaseTribunGetDataActionRequest  implements Serializable {
    public Aesop$TribunGetBlockedUsersActionRequest() { super(); }

    public void fromJson(JSONObject json) throws JSONException{
        super.fromJson(json);


    }

    public void toJson(JSONObject json) throws JSONException{
        super.toJson(json);


    }
}
