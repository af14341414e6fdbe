/*
 * Response to the photos call. It combines the base response fields with an optional list of
 * Aesop$TribunPhoto entries, converted one by one in both directions.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetPhotosActionResponse extends Aesop$BaseActionResponse implements Serializable {
    public ArrayList<Aesop$TribunPhoto> photos;

    public void fromJson(JSONObject json) throws JSONException {
        super.fromJson(json);
        // Only a present, non-null photos key replaces the list. Otherwise the previous value
        // survives, which is null on a new object.
        if(!json.isNull("photos"))
        {
            this.photos = new ArrayList<Aesop$TribunPhoto>();
            JSONArray jsonArray = json.getJSONArray("photos");
            for(int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Aesop$TribunPhoto  item = new Aesop$TribunPhoto();
                // Each photo parses its own fields from its element, and any JSONException it
                // raises propagates out of this method.
                item.fromJson(jsonObject);
                this.photos.add(item);
            }
        }
    }

    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);
        if (this.photos != null)
        {
            JSONArray jsonArray = new JSONArray();
            for(int i = 0; i < this.photos.size(); i++)
            {
                JSONObject item = new JSONObject();
                this.photos.get(i).toJson(item);
                // Sequential indices keep the array the same length and order as the list; for
                // example, two photos become elements 0 and 1.
                jsonArray.put(i, item);
            }
            json.put("photos", jsonArray);
        }
    }
}
