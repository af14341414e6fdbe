/*
 * Adds two lists to the base response, one of feed users and one of feeds, after the base keys are
 * handled. Each list is parsed element by element through the element type's fromJson and written
 * back through its toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunSearchActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {

    public ArrayList<Aesop$TribunFeedUser> users;

    public ArrayList<Aesop$TribunFeed> feeds;

    public void fromJson(JSONObject jsonObject) throws JSONException {
        super.fromJson(jsonObject);
        // A present array replaces any earlier list with a new one in array order; an empty array
        // gives an empty list, not null, so callers can tell an empty result from a missing key.
        if (!jsonObject.isNull("users")) {
            this.users = new ArrayList<Aesop$TribunFeedUser>();
            JSONArray arrusers = jsonObject.getJSONArray("users");
            for (int i = 0; i < arrusers.length(); i++) {
                Aesop$TribunFeedUser obj;
                obj = new Aesop$TribunFeedUser();
                // Each element must be a JSON object. A string or a number makes getJSONObject
                // throw and abandons the rest, leaving users partly filled because the list was
                // assigned before the loop.
                obj.fromJson(arrusers.getJSONObject(i));
                this.users.add(obj);
            }
        }
        if (!jsonObject.isNull("feeds")) {
            this.feeds = new ArrayList<Aesop$TribunFeed>();
            JSONArray arrfeeds = jsonObject.getJSONArray("feeds");
            for (int i = 0; i < arrfeeds.length(); i++) {
                Aesop$TribunFeed obj;
                obj = new Aesop$TribunFeed();
                obj.fromJson(arrfeeds.getJSONObject(i));
                this.feeds.add(obj);
            }
        }
    }

    /**
     * Null lists are left out entirely, while an empty list produces an empty array. For example,
     * a reply with two users and no feeds key serializes back to a users array of two objects and
     * no feeds key.
     */
    public void toJson(JSONObject jsonObject) throws JSONException {
        super.toJson(jsonObject);
        if (this.users != null) {
            JSONArray arrusers = new JSONArray();
            for (int i = 0; i < this.users.size(); i++) {
                JSONObject obj;
                obj = new JSONObject();
                this.users.get(i).toJson(obj);
                // put(i, obj) fills slots in order starting at 0, matching the list index.
                arrusers.put(i, obj);
            }
            jsonObject.put("users", arrusers);
        }
        if (this.feeds != null) {
            JSONArray arrfeeds = new JSONArray();
            for (int i = 0; i < this.feeds.size(); i++) {
                JSONObject obj;
                obj = new JSONObject();
                this.feeds.get(i).toJson(obj);
                arrfeeds.put(i, obj);
            }
            jsonObject.put("feeds", arrfeeds);
        }
    }
}
