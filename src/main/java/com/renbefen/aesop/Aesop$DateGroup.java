/*
 * Holds one dated group of string events and copies it to and from a JSONObject. fromJson reads
 * each key only when it is present and non-null. toJson leaves out null strings and a null events
 * list but always writes the two numeric fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$DateGroup implements Serializable {
    public String date;
    public String time;
    public int dateStatus;
    public long dateMillis;
    public ArrayList<String> events;

    public void fromJson(JSONObject json) throws JSONException {
        if (!json.isNull("date"))
            date = json.getString("date");
        if (!json.isNull("time"))
            time = json.getString("time");
        if (!json.isNull("dateStatus"))
            dateStatus = json.getInt("dateStatus");
        if (!json.isNull("dateMillis"))
            dateMillis = json.getLong("dateMillis");
        if (!json.isNull("events"))
        {
            // events is replaced by a new empty list before getJSONArray runs, so a value that is
            // not an array throws and leaves the field empty. An empty array gives an empty list.
            events = new ArrayList<>();
            JSONArray eventsJSONArray = json.getJSONArray("events");
            for (int i = 0; i < eventsJSONArray.length(); i++) {
                events.add(eventsJSONArray.getString(i));
            }
        }
    }

    public void toJson(JSONObject json) throws JSONException {
        if (date != null)
            json.put("date", date);
        if (time != null)
            json.put("time", time);
        // dateStatus is always written, and it is 0 when the input had none.
        json.put("dateStatus", dateStatus);
        // Like dateStatus, dateMillis is written even when it was never read, so it comes out as
        // 0.
        json.put("dateMillis", dateMillis);
        if (events != null) {
            JSONArray eventsJSONArray = new JSONArray();
            for (int i = 0; i < events.size(); i++) {
                eventsJSONArray.put(i, events.get(i));
            }
            json.put("events", eventsJSONArray);
        }
    }
}
