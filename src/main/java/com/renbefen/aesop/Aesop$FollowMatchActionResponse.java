/*
 * Adds no fields: fromJson and toJson only delegate to Aesop$BaseActionResponse, so the reply
 * carries exactly the base response's keys.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * FollowMatch action base response
 */
public class Aesop$FollowMatchActionResponse extends Aesop$BaseActionResponse implements Serializable {

    @Override
    public void fromJson(JSONObject json_data) throws JSONException {
        super.fromJson(json_data);
    }

    @Override
    public void toJson(JSONObject json_data) throws JSONException {
        super.toJson(json_data);
    }

}
