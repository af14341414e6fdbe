/*
 * Reads and writes a list's events array and name, handing each event to Aesop$LongTermEvent in
 * list order.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A named list of Aesop$LongTermEvent entries. events is null when the key is missing and empty when
 * the array is empty.
 */
public class Aesop$LongTermEventList implements Serializable {
    public ArrayList<Aesop$LongTermEvent> events;
    public String name;

    public void fromJson(JSONObject obj) throws JSONException {
        if (!obj.isNull("events")) {
            // The list is created before any element is parsed, so a bad element leaves events
            // holding the elements before it when the exception escapes.
            this.events = new ArrayList();
            JSONArray array = obj.getJSONArray("events");
            for (int i = 0; i < array.length(); i++) {
                Aesop$LongTermEvent element = new Aesop$LongTermEvent();
                element.fromJson(array.getJSONObject(i));
                this.events.add(element);
            }
        }
        // name is read only after all events have parsed; a failure in events leaves name unset.
        if (!obj.isNull("name")) {
            this.name = obj.getString("name");
        }
    }

    public void toJson(JSONObject obj) throws JSONException {
        // A null list writes no key; an empty list writes an empty array, which reads back as an
        // empty list, not null.
        if (this.events != null) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < this.events.size(); i++) {
                JSONObject element = new JSONObject();
                this.events.get(i).toJson(element);
                array.put(i, element);
            }
            obj.put("events", array);
        }
        if (this.name != null) {
            obj.put("name", this.name);
        }
    }
}
