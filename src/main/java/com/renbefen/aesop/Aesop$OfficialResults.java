/*
 * Holds a date string and a list of Aesop$OfficialResultMatch entries, mapped to JSON with each
 * match handed to that class.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$OfficialResults implements Serializable {
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    public String date; // optional
    public ArrayList<Aesop$OfficialResultMatch> matches; // optional

    public void fromJson(JSONObject jo) throws JSONException {
        if (!jo.isNull("date")) {
            date = jo.getString("date");
        }

        if (!jo.isNull("matches")) {
            // The list is assigned before the loop, so a match that fails to parse throws with the
            // earlier matches already in it.
            matches = new ArrayList<Aesop$OfficialResultMatch>();
            JSONArray array = jo.getJSONArray("matches");

            for (int i=0; i < array.length() ; i++) {
                Aesop$OfficialResultMatch item= new Aesop$OfficialResultMatch();
                item.fromJson(array.getJSONObject(i));
                matches.add(item);
            }
        }
    }

    public void toJson(JSONObject jo) throws JSONException {
        if (date != null) {
            jo.put("date", date);
        }

        // A null list writes no key, while an empty list writes an empty array.
        if (matches != null) {
            JSONArray childArray = new JSONArray();
            for (int i = 0; i < matches.size(); i++) {
                JSONObject obj = new JSONObject();
                matches.get(i).toJson(obj);
                childArray.put(i, obj);
            }
            jo.put("matches", childArray);
        }
    }
}
