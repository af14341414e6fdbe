/*
 * Response to the notifications call. It holds the shared base response fields and an optional
 * list of Aesop$TribunNotification items, which is rebuilt from, or written out as, a JSON array.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetNotificationsActionResponse extends Aesop$BaseActionResponse implements Serializable {
    public ArrayList<Aesop$TribunNotification> notifications;

    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
        // An absent or null notifications key leaves the field as it was, so callers must handle
        // null. An empty array instead yields an empty list.
        if(!json.isNull("notifications"))
        {
            this.notifications = new ArrayList<Aesop$TribunNotification>();
            JSONArray jsonArray = json.getJSONArray("notifications");
            for(int i = 0; i < jsonArray.length(); i++) {
                // Each element must be a JSON object or getJSONObject throws, leaving the list
                // holding only the items before it.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Aesop$TribunNotification  item = new Aesop$TribunNotification();
                item.fromJson(jsonObject);
                this.notifications.add(item);
            }
        }
    }

    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);
        // A null list writes no key at all, and fromJson reads that back as null, so a round trip
        // keeps null and empty lists distinct.
        if (this.notifications != null)
        {
            JSONArray jsonArray = new JSONArray();
            for(int i = 0; i < this.notifications.size(); i++)
            {
                JSONObject item = new JSONObject();
                this.notifications.get(i).toJson(item);
                jsonArray.put(i, item);
            }
            json.put("notifications", jsonArray);
        }
    }
}
