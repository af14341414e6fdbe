/*
 * Maps a user record to and from a JSON object, field by field. Nested stats and preferences
 * objects are built by their own fromJson and written through their own toJson into new child
 * objects.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunUser implements Serializable {
    
    public long userId;
    public String username;
    public String picture;
    public String team;
    /**
     * Zero when the JSON had no rank, since fromJson skips missing keys and leaves the default.
     */
    public int rank;
    public Aesop$UserStats stats;
    public String status;
    public Aesop$UserPreferences preferences;
    
    /**
     * Only overwrites fields whose keys are present and non-null, so calling it on a filled object
     * keeps old values for the keys the JSON lacks; a value of the wrong type makes the getter
     * throw JSONException.
     */
    public void fromJson(JSONObject jsonObj) throws JSONException {
        if (!jsonObj.isNull("userId")) {
            userId = jsonObj.getLong("userId");
        }
        
        if (!jsonObj.isNull("username")) {
            username = jsonObj.getString("username");
        }
        
        if (!jsonObj.isNull("picture")) {
            picture = jsonObj.getString("picture");
        }
        
        if (!jsonObj.isNull("team")) {
            team = jsonObj.getString("team");
        }
        
        if (!jsonObj.isNull("rank")) {
            rank = jsonObj.getInt("rank");
        }
        
        if (!jsonObj.isNull("stats")) {
            stats = new Aesop$UserStats();
            stats.fromJson(jsonObj.getJSONObject("stats"));
        }
        
        if (!jsonObj.isNull("status")) {
            status = jsonObj.getString("status");
        }
        
        if (!jsonObj.isNull("preferences")) {
            preferences = new Aesop$UserPreferences();
            preferences.fromJson(jsonObj.getJSONObject("preferences"));
        }
    }
    
    public void toJson(JSONObject jsonObj) throws JSONException {
        // Primitive fields are always written, so an input without userId comes back out as userId
        // 0, while null strings and objects are simply omitted.
        jsonObj.put("userId", userId);
        
        if (username != null) {
            jsonObj.put("username", username);
        }
        
        if (picture != null) {
            jsonObj.put("picture", picture);
        }
        
        if (team != null) {
            jsonObj.put("team", team);
        }
        
        jsonObj.put("rank", rank);
        
        if (stats != null) {
            JSONObject o = new JSONObject();
            stats.toJson(o);
            jsonObj.put("stats", o);
        }
        
        if (status != null) {
            jsonObj.put("status", status);
        }
        
        if (preferences != null) {
            JSONObject o = new JSONObject();
            preferences.toJson(o);
            jsonObj.put("preferences", o);
        }
    }
}
