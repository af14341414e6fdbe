/*
 * Reads and writes the users array of the blocked-users reply. Each element is built as an
 * Aesop$TribunFeedUser through that class's fromJson and written back through its toJson, after
 * the base response handles its own keys.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetBlockedUsersActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {
    public ArrayList<Aesop$TribunFeedUser> users;

    public void fromJson(JSONObject json) throws JSONException{
        super.fromJson(json);


        // Missing or null users leaves the field null, while [] gives an empty list; for example,
        // two objects in the array give a list of two users in the same order.
        if(!json.isNull("users")){
            this.users = new ArrayList<Aesop$TribunFeedUser>();
            JSONArray jSonArrayusers = json.getJSONArray("users");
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
                // Objects are written at indexes 0 to size-1, so the array order matches the list.
                jSonArrayusers.put(i,objectJsonSetTribunFeedUsers);
            }
            json.put("users",jSonArrayusers);
        }

    }
}
