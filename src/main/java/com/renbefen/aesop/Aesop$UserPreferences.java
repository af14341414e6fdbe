/*
 * Converts a user's preference groups to and from JSON. Each of the four nested groups delegates
 * to its own fromJson and toJson on a child object. The blocked users are a JSON array, converted
 * element by element into a list of user objects.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$UserPreferences implements Serializable {
    
    public Aesop$ProfilePreferences profile;
    public Aesop$NotificationPreferences notification;
    public Aesop$EmailPreferences email;
    public Aesop$Suspension suspension;
    /**
     * Null when the JSON lacked the key, which toJson then omits; an empty JSON array gives an
     * empty list and is written back as an empty array.
     */
    public ArrayList<Aesop$TribunFeedUser> blockedUsers;
    
    public void fromJson(JSONObject jsonObj) throws JSONException {
        if (!jsonObj.isNull("profile")) {
            profile = new Aesop$ProfilePreferences();
            profile.fromJson(jsonObj.getJSONObject("profile"));
        }
        
        if (!jsonObj.isNull("notification")) {
            notification = new Aesop$NotificationPreferences();
            notification.fromJson(jsonObj.getJSONObject("notification"));
        }
        
        if (!jsonObj.isNull("email")) {
            email = new Aesop$EmailPreferences();
            email.fromJson(jsonObj.getJSONObject("email"));
        }
        
        if (!jsonObj.isNull("suspension")) {
            suspension = new Aesop$Suspension();
            suspension.fromJson(jsonObj.getJSONObject("suspension"));
        }
        
        if (!jsonObj.isNull("blockedUsers")) {
            // A new list is made on each read, so earlier entries are replaced rather than
            // appended to.
            blockedUsers = new ArrayList<Aesop$TribunFeedUser>();
            JSONArray array = jsonObj.getJSONArray("blockedUsers");
            // Every element must be a JSON object; otherwise getJSONObject throws JSONException,
            // leaving blockedUsers partly filled.
            for (int i=0; i<array.length(); i++) {
                Aesop$TribunFeedUser o = new Aesop$TribunFeedUser();
                o.fromJson(array.getJSONObject(i));
                blockedUsers.add(o);
            }
        }
    }
    
    public void toJson(JSONObject jsonObj) throws JSONException {
        if (profile != null) {
            JSONObject o = new JSONObject();
            profile.toJson(o);
            jsonObj.put("profile", o);
        }
        
        if (notification != null) {
            JSONObject o = new JSONObject();
            notification.toJson(o);
            jsonObj.put("notification", o);
        }
        
        if (email != null) {
            JSONObject o = new JSONObject();
            email.toJson(o);
            jsonObj.put("email", o);
        }
        
        if (suspension != null) {
            JSONObject o = new JSONObject();
            suspension.toJson(o);
            jsonObj.put("suspension", o);
        }
        
        if (blockedUsers != null) {
            JSONArray array = new JSONArray();
            for (int i=0; i<blockedUsers.size(); i++) {
                JSONObject o = new JSONObject();
                blockedUsers.get(i).toJson(o);
                // Index i matches the list position, so for a list of three users entries 0, 1 and
                // 2 are set in order.
                array.put(i, o);
            }
            jsonObj.put("blockedUsers", array);
        }
    }
}
