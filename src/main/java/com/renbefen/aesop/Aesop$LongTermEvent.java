/*
 * Maps a long-term event to JSON: its ids, a numeric type, a name and its special events, with
 * each special event handled by Aesop$SpecialEvent.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$LongTermEvent implements Serializable {
    public String puId;
    public String matchCode;
    /**
     * Left at 0 when the key is missing and always written back, so an absent type and a type of 0
     * read the same.
     */
    public int eventType;
    public String name;
    public ArrayList<Aesop$SpecialEvent> spEvents;

    public void fromJson(JSONObject json) throws JSONException {
        if (!json.isNull("puId"))
            puId = json.getString("puId");
        if (!json.isNull("matchCode"))
            matchCode = json.getString("matchCode");
        if (!json.isNull("eventType"))
            eventType = json.getInt("eventType");
        if (!json.isNull("name"))
            name = json.getString("name");
        if (!json.isNull("spEvents"))
        {
            // The list is created before the loop, so an element that fails to parse throws with
            // the earlier elements already added.
            spEvents = new ArrayList<>();
            JSONArray spEventsJSONArray = json.getJSONArray("spEvents");
            for (int i = 0; i < spEventsJSONArray.length(); i++) {
                // This local variable shadows the field, so the add below goes through
                // this.spEvents to reach the list.
                Aesop$SpecialEvent spEvents = new Aesop$SpecialEvent();
                spEvents.fromJson(spEventsJSONArray.getJSONObject(i));
                this.spEvents.add(spEvents);
            }
        }
    }

    public void toJson(JSONObject json) throws JSONException {
        if (puId != null)
            json.put("puId", puId);
        if (matchCode != null)
            json.put("matchCode", matchCode);
        json.put("eventType", eventType);
        if (name != null)
            json.put("name", name);
        if (spEvents != null) {
            JSONArray spEventsJSONArray = new JSONArray();
            for (int i = 0; i < spEvents.size(); i++) {
                JSONObject spEventsJSONObject = new JSONObject();
                spEvents.get(i).toJson(spEventsJSONObject);
                // Each element is written at index i, so the JSON order follows the list order.
                spEventsJSONArray.put(i, spEventsJSONObject);
            }
            json.put("spEvents", spEventsJSONArray);
        }
    }
}
