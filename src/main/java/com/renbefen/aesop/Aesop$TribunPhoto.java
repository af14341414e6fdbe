/*
 * Carries three string fields of a photo record and maps them to and from JSON under keys named
 * after the fields. fromJson skips absent or null keys and toJson skips null fields, so a round
 * trip keeps exactly the keys that arrived with non-null values.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunPhoto implements Serializable {

    public String url;

    public String teamName;

    public String name;

    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (!jsonObject.isNull("url")) {
            this.url = jsonObject.getString("url");
        }
        if (!jsonObject.isNull("teamName")) {
            this.teamName = jsonObject.getString("teamName");
        }
        if (!jsonObject.isNull("name")) {
            this.name = jsonObject.getString("name");
        }
    }

    public void toJson(JSONObject jsonObject) throws JSONException {
        if (this.url != null) {
            jsonObject.put("url", this.url);
        }
        if (this.teamName != null) {
            jsonObject.put("teamName", this.teamName);
        }
        if (this.name != null) {
            jsonObject.put("name", this.name);
        }
    }
}
