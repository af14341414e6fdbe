/*
 * Adds a count, an offset, a query and a scope to the base request, and handles the base keys
 * first in both directions.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunSearchActionRequest extends Aesop$BaseTribunActionRequest implements Serializable {

    /**
     * An int, so it is written even when unset and then sends 0, while the string fields are left
     * out when null.
     */
    public int count;

    public String offset;

    public String query;

    public String scope;

    /**
     * Absent or null keys leave fields as they were, so a reused request keeps earlier values
     * unless they are overwritten.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        super.fromJson(jsonObject);
        if (!jsonObject.isNull("count")) {
            this.count = jsonObject.getInt("count");
        }
        if (!jsonObject.isNull("offset")) {
            this.offset = jsonObject.getString("offset");
        }
        if (!jsonObject.isNull("query")) {
            this.query = jsonObject.getString("query");
        }
        if (!jsonObject.isNull("scope")) {
            this.scope = jsonObject.getString("scope");
        }
    }

    public void toJson(JSONObject jsonObject) throws JSONException {
        super.toJson(jsonObject);
        jsonObject.put("count", this.count);
        if (this.offset != null) {
            jsonObject.put("offset", this.offset);
        }
        if (this.query != null) {
            jsonObject.put("query", this.query);
        }
        if (this.scope != null) {
            jsonObject.put("scope", this.scope);
        }
    }
}
