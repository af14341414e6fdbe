/*
 * Request body for the notification-actors call. It adds an event id and an all-actors flag to the
 * fields its superclass reads and writes.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetNotificationActorsActionRequest extends Aesop$BaseTribunGetDataActionRequest implements Serializable {
    public boolean allActors;
    public String eventId;

    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
        // isNull is true both for a missing key and for a JSON null, so either case leaves the
        // field at its current value.
        if (!json.isNull("eventId"))
        {
            this.eventId = json.getString("eventId");
        }
        if (!json.isNull("allActors"))
        {
            this.allActors = json.getBoolean("allActors");
        }

    }

    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);
        if (this.eventId != null)
        {
            json.put("eventId", this.eventId);
        }
        // The flag is written unconditionally, so an unset flag is sent as false, while a null
        // eventId is left out entirely.
        json.put("allActors", this.allActors);
    }
}
