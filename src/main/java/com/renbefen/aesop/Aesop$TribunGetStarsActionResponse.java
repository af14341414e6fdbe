/*
 * Reply to the stars call. It is made of the base response fields plus an optional users list of
 * Aesop$TribunFeedUser, each converted through its own fromJson or toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetStarsActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {
    public ArrayList<Aesop$TribunFeedUser> users;

    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
        // A missing or null users key keeps the current list. When the key is present, a new list
        // replaces it, even if the array is empty.
        if(!json.isNull("users"))
        {
            this.users = new ArrayList<Aesop$TribunFeedUser>();
            JSONArray jsonArray = json.getJSONArray("users");
            for(int i = 0; i < jsonArray.length(); i++) {
                // getJSONObject throws for any non-object element, and users then holds only the
                // entries parsed before it.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Aesop$TribunFeedUser  item = new Aesop$TribunFeedUser();
                item.fromJson(jsonObject);
                this.users.add(item);
            }
        }
    }

    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);
        // This step is skipped entirely when users is null, so the output has no users key rather
        // than an empty array.
        if (this.users != null)
        {
            JSONArray jsonArray = new JSONArray();
            for(int i = 0; i < this.users.size(); i++)
            {
                JSONObject item = new JSONObject();
                this.users.get(i).toJson(item);
                jsonArray.put(i, item);
            }
            json.put("users", jsonArray);
        }
    }
}
