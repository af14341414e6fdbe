/*
 * Groups score event strings under one date string, keeping the events in array order. A null
 * events list means the key was absent or JSON null, while an empty list means an empty array, and
 * toJson keeps that difference.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$ScoresDateGroup implements Serializable {

    public String date;
    public ArrayList<String> events;

    public void fromJson(JSONObject jo) throws JSONException {
        if (!jo.isNull("date")) {
            date = jo.getString("date");
        }
        if (!jo.isNull("events")) {
            events = new ArrayList<String>();
            JSONArray array = jo.getJSONArray("events");
            for (int i = 0; i < array.length(); i++) {
                // Each element is read with getString into the next list slot, so the order
                // matches the JSON array.
                events.add(array.getString(i));
            }
        }
    }

    public void toJson(JSONObject jo) throws JSONException {
        if (date != null) {
            jo.put("date", date);
        }
        if (events != null) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < events.size(); i++) {
                array.put(i, events.get(i));
            }
            jo.put("events", array);
        }
    }
}
