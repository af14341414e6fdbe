/*
 * Holds a named list of StreamEvent entries and converts it to and from JSON. Each element goes
 * through StreamEvent.fromJson or StreamEvent.toJson in array order.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$StreamEventList
  implements Serializable
{
  public ArrayList<Aesop$StreamEvent> events;
  public String name;
  
  public void fromJson(JSONObject object)
    throws JSONException
  {
    if (!object.isNull("events"))
    {
      // A present events key replaces the list with a new one, while an absent key leaves the old
      // list untouched.
      this.events = new ArrayList<>();
      JSONArray eventsArray = object.getJSONArray("events");
      for (int i = 0; i < eventsArray.length(); i++)
      {
        Aesop$StreamEvent event = new Aesop$StreamEvent();
        event.fromJson(eventsArray.getJSONObject(i));
        this.events.add(event);
      }
    }
    if (object.isNull("name")) {
      return;
    }
    this.name = object.getString("name");
  }
  
  public void toJson(JSONObject object)
    throws JSONException
  {
    // A null list omits the events key entirely, whereas an empty list writes [].
    if (this.events != null)
    {
      JSONArray eventsArray = new JSONArray();
      for (int i = 0; i < this.events.size(); i++)
      {
        JSONObject eventObject = new JSONObject();
        this.events.get(i).toJson(eventObject);
        eventsArray.put(i, eventObject);
      }
      object.put("events", eventsArray);
    }
    // The early return skips the name only; events have already been written by this point.
    if (this.name == null) {
      return;
    }
    object.put("name", this.name);
  }
}
