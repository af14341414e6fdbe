/*
 * Holds one notification entry and converts it to and from org.json objects. fromJson reads each
 * key that is present and non-null into the public fields, building nested feed user and feed
 * objects through their own fromJson. toJson writes the fields back under the same key names and
 * hands nested objects to their own toJson. Both methods fill an object the caller supplies rather
 * than returning a new one, so the caller creates the target JSONObject or instance first.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunNotification implements Serializable {

    public String notificationId;

    public String eventType;

    public String eventId;

    public Aesop$TribunFeedUser actor;

    /**
     * Null until a non-null lastThreeActors array is parsed; once set, it holds one feed user per
     * array element, in array order.
     */
    public ArrayList<Aesop$TribunFeedUser> lastThreeActors;

    /**
     * An int with no null state, so it stays 0 on a new instance when the key never arrives.
     */
    public int otherActors;

    public String atCreated;

    public String atUpdated;

    public Aesop$TribunFeed target;

    /**
     * Merges onto the current state: a key that is absent or JSON null leaves its field untouched,
     * so reusing an instance keeps earlier values. A JSONException from a nested object or an
     * array element stops parsing partway, and the fields read before it stay set.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (!jsonObject.isNull("notificationId")) {
            this.notificationId = jsonObject.getString("notificationId");
        }
        if (!jsonObject.isNull("eventType")) {
            this.eventType = jsonObject.getString("eventType");
        }
        if (!jsonObject.isNull("eventId")) {
            this.eventId = jsonObject.getString("eventId");
        }
        if (!jsonObject.isNull("actor")) {
            this.actor = new Aesop$TribunFeedUser();
            this.actor.fromJson(jsonObject.getJSONObject("actor"));
        }
        // Builds a fresh list in array order that replaces any earlier one; an empty array yields
        // an empty list rather than null, which toJson writes back as an empty array. Each element
        // must be a JSON object or getJSONObject throws.
        if (!jsonObject.isNull("lastThreeActors")) {
            this.lastThreeActors = new ArrayList<Aesop$TribunFeedUser>();
            JSONArray arrlastThreeActors = jsonObject.getJSONArray("lastThreeActors");
            for (int i = 0; i < arrlastThreeActors.length(); i++) {
                Aesop$TribunFeedUser obj;
                obj = new Aesop$TribunFeedUser();
                obj.fromJson(arrlastThreeActors.getJSONObject(i));
                this.lastThreeActors.add(obj);
            }
        }
        if (!jsonObject.isNull("otherActors")) {
            this.otherActors = jsonObject.getInt("otherActors");
        }
        if (!jsonObject.isNull("atCreated")) {
            this.atCreated = jsonObject.getString("atCreated");
        }
        if (!jsonObject.isNull("atUpdated")) {
            this.atUpdated = jsonObject.getString("atUpdated");
        }
        if (!jsonObject.isNull("target")) {
            this.target = new Aesop$TribunFeed();
            this.target.fromJson(jsonObject.getJSONObject("target"));
        }
    }

    /**
     * Null references are skipped, so a key that was absent on input is also absent on output;
     * only the primitive otherActors has no such check.
     */
    public void toJson(JSONObject jsonObject) throws JSONException {
        if (this.notificationId != null) {
            jsonObject.put("notificationId", this.notificationId);
        }
        if (this.eventType != null) {
            jsonObject.put("eventType", this.eventType);
        }
        if (this.eventId != null) {
            jsonObject.put("eventId", this.eventId);
        }
        if (this.actor != null) {
            JSONObject oactor = new JSONObject();
            this.actor.toJson(oactor);
            jsonObject.put("actor", oactor);
        }
        if (this.lastThreeActors != null) {
            JSONArray arrlastThreeActors = new JSONArray();
            // Index i keeps the list order in the output array; a null entry in the list throws
            // NullPointerException when toJson is called on it.
            for (int i = 0; i < this.lastThreeActors.size(); i++) {
                JSONObject obj;
                obj = new JSONObject();
                this.lastThreeActors.get(i).toJson(obj);
                arrlastThreeActors.put(i, obj);
            }
            jsonObject.put("lastThreeActors", arrlastThreeActors);
        }
        // Written without a check, so parsing {"notificationId":"n1"} and serializing it again
        // yields {"notificationId":"n1","otherActors":0}.
        jsonObject.put("otherActors", this.otherActors);
        if (this.atCreated != null) {
            jsonObject.put("atCreated", this.atCreated);
        }
        if (this.atUpdated != null) {
            jsonObject.put("atUpdated", this.atUpdated);
        }
        if (this.target != null) {
            JSONObject otarget = new JSONObject();
            this.target.toJson(otarget);
            jsonObject.put("target", otarget);
        }
    }
}
