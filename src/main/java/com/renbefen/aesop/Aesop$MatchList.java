/*
 * Wraps a list of match strings so it can be moved as a single matches array in JSON.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$MatchList implements Serializable {
    public ArrayList<String> matches;

    public void fromJson(JSONObject json) throws JSONException {
        if (!json.isNull("matches"))
        {
            // matches is replaced by a new empty list before getJSONArray runs, so a value that is
            // not an array throws and leaves the field empty. An empty array gives an empty list,
            // which toJson writes back as [].
            matches = new ArrayList<>();
            JSONArray matchesJSONArray = json.getJSONArray("matches");
            for (int i = 0; i < matchesJSONArray.length(); i++) {
                matches.add(matchesJSONArray.getString(i));
            }
        }
    }

    public void toJson(JSONObject json) throws JSONException {
        if (matches != null) {
            JSONArray matchesJSONArray = new JSONArray();
            for (int i = 0; i < matches.size(); i++) {
                matchesJSONArray.put(i, matches.get(i));
            }
            json.put("matches", matchesJSONArray);
        }
    }
}
