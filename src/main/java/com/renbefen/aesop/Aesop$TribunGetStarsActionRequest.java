/*
 * Request used by the stars call, adding an optional type string to the fields of
 * Aesop$BaseTribunGetDataActionRequest.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetStarsActionRequest extends Aesop$BaseTribunGetDataActionRequest implements Serializable {
    public String type;

    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
        if (!json.isNull("type"))
        {
            this.type = json.getString("type");
        }
    }

    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);
        // The type is omitted when null, and fromJson sets it only when the key is present and not
        // JSON null.
        if (this.type != null)
        {
            json.put("type", this.type);
        }
    }
}
