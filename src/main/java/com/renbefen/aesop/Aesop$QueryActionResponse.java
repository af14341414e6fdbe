/*
 * Reply that adds one result string to the base response fields; it is read only when the key is
 * present and not null, and written only when non-null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$QueryActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {

    public String result;

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
        if (!json.isNull("result"))
            this.result = json.getString("result");
    }

    @Override
    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);
        if (this.result != null)
            json.put("result", this.result);
    }
}
