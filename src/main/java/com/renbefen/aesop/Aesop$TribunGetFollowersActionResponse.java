/*
 * Converts the followers reply to and from JSON, mapping the users array to a list of
 * Aesop$TribunFeedUser whose elements parse and serialize themselves.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetFollowersActionResponse extends Aesop$BaseActionResponse implements Serializable {
    public ArrayList<Aesop$TribunFeedUser> users;

    public void fromJson(JSONObject json) throws JSONException{
        super.fromJson(json);


        // Missing or null users keeps the field null; an empty array gives an empty list, which
        // toJson writes back as [].
        if(!json.isNull("users")){
            this.users = new ArrayList<Aesop$TribunFeedUser>();
            JSONArray jSonArrayusers = json.getJSONArray("users");
            // Elements are read in index order, so three objects become a three-element list in
            // the same order; a non-object element throws JSONException.
            for(int i=0;i<jSonArrayusers.length();i++){
                Aesop$TribunFeedUser objectFromJsonSetTribunFeedUsers =
                       new Aesop$TribunFeedUser();
                objectFromJsonSetTribunFeedUsers.fromJson(jSonArrayusers.getJSONObject(i));
                this.users.add(objectFromJsonSetTribunFeedUsers);
            }

        }

    }

    public void toJson(JSONObject json) throws JSONException{
        super.toJson(json);


        if(this.users != null) {
            JSONArray jSonArrayusers = new JSONArray();
            for(int i=0;i<this.users.size();i++){
                JSONObject objectJsonSetTribunFeedUsers = new JSONObject();
                this.users.get(i).toJson(objectJsonSetTribunFeedUsers);
                jSonArrayusers.put(i,objectJsonSetTribunFeedUsers);
            }
            json.put("users",jSonArrayusers);
        }

    }
}
