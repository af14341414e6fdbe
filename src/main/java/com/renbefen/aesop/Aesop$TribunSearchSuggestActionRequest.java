/*
 * Adds a list of scope strings and a query string to the base request, and converts the base keys
 * first in both directions.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunSearchSuggestActionRequest extends Aesop$BaseTribunActionRequest implements Serializable {

    /**
     * Sent as a JSON array of strings; a null list leaves the key out, and an empty list sends an
     * empty array.
     */
    public ArrayList<String> scopes;

    public String query;

    /**
     * Scopes are read with getString per element, so the list holds strings in array order; a new
     * list replaces the old one only when the key is present and non-null.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        super.fromJson(jsonObject);
        if (!jsonObject.isNull("scopes")) {
            this.scopes = new ArrayList<String>();
            JSONArray arrScopes = jsonObject.getJSONArray("scopes");
            for (int i = 0; i < arrScopes.length(); i++) {
                String obj;
                obj = arrScopes.getString(i);
                this.scopes.add(obj);
            }
        }
        if (!jsonObject.isNull("query")) {
            this.query = jsonObject.getString("query");
        }
    }

    public void toJson(JSONObject jsonObject) throws JSONException {
        super.toJson(jsonObject);
        if (this.scopes != null) {
            JSONArray arrScopes = new JSONArray();
            for (int i = 0; i < this.scopes.size(); i++) {
                String obj;
                obj = scopes.get(i);
                // Keeps index order, so a list of "users" then "events" becomes an array with the
                // same two strings in the same order.
                arrScopes.put(i, obj);
            }
            jsonObject.put("scopes", arrScopes);
        }
        if (this.query != null) {
            jsonObject.put("query", this.query);
        }
    }
}
