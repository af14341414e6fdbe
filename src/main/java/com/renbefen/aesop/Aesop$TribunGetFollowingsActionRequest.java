/*
 * Adds no fields of its own, so both conversions just pass the JSON object to the base get-data
 * request.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetFollowingsActionRequest extends Aesop$BaseTribunGetDataActionRequest  implements Serializable {
    public Aesop$TribunGetFollowingsActionRequest() { super(); }

    public void fromJson(JSONObject json) throws JSONException{
        super.fromJson(json);


    }

    public void toJson(JSONObject json) throws JSONException{
        super.toJson(json);


    }
}
