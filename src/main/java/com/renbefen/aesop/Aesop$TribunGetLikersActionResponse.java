/*
 * Reads and writes the likers array of the get-likers reply. Each element is built as an
 * Aesop$TribunFeedUser via its own fromJson and serialized back with toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetLikersActionResponse extends Aesop$BaseActionResponse implements Serializable {
    public ArrayList<Aesop$TribunFeedUser> likers;

    public void fromJson(JSONObject json) throws JSONException{
        super.fromJson(json);


        // Missing or null likers keeps the list null; an empty array gives an empty list.
        if(!json.isNull("likers")){
            this.likers = new ArrayList<Aesop$TribunFeedUser>();
            JSONArray jSonArraylikers = json.getJSONArray("likers");
            // Elements are parsed in order, so two objects give a two-element list; any non-object
            // element throws JSONException and aborts the parse.
            for(int i=0;i<jSonArraylikers.length();i++){
                Aesop$TribunFeedUser objectFromJsonSetTribunFeedUsers =
                       new Aesop$TribunFeedUser();
                objectFromJsonSetTribunFeedUsers.fromJson(jSonArraylikers.getJSONObject(i));
                this.likers.add(objectFromJsonSetTribunFeedUsers);
            }

        }

    }

    public void toJson(JSONObject json) throws JSONException{
        super.toJson(json);


        // Written only when the list exists, so a null list produces no likers key.
        if(this.likers != null) {
            JSONArray jSonArraylikers = new JSONArray();
            for(int i=0;i<this.likers.size();i++){
                JSONObject objectJsonSetTribunFeedUsers = new JSONObject();
                this.likers.get(i).toJson(objectJsonSetTribunFeedUsers);
                jSonArraylikers.put(i,objectJsonSetTribunFeedUsers);
            }
            json.put("likers",jSonArraylikers);
        }

    }
}
