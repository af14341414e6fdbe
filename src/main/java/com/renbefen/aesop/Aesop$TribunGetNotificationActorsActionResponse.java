/*
 * Response to the notification-actors call. It carries the superclass fields plus an optional list
 * of Aesop$TribunFeedUser entries, converted element by element in both directions.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetNotificationActorsActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {
    public ArrayList<Aesop$TribunFeedUser> actors;

    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
        // A missing or null actors key leaves the list untouched, which is null on a fresh object.
        // Otherwise a new list replaces it, keeping the array order.
        if(!json.isNull("actors"))
        {
            this.actors = new ArrayList<Aesop$TribunFeedUser>();
            JSONArray jsonArray = json.getJSONArray("actors");
            for(int i = 0; i < jsonArray.length(); i++) {
                // getJSONObject throws JSONException if an element is not a JSON object, and
                // actors then holds only the elements read before it.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Aesop$TribunFeedUser  item = new Aesop$TribunFeedUser();
                item.fromJson(jsonObject);
                this.actors.add(item);
            }
        }
    }

    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);
        if (this.actors != null)
        {
            JSONArray jsonArray = new JSONArray();
            for(int i = 0; i < this.actors.size(); i++)
            {
                JSONObject item = new JSONObject();
                this.actors.get(i).toJson(item);
                // Indices are filled in order 0, 1, 2, so the array never gains padding entries: a
                // list of three users yields a three-element array.
                jsonArray.put(i, item);
            }
            json.put("actors", jsonArray);
        }
    }
}
