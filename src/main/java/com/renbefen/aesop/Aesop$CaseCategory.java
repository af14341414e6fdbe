/*
 * Represents a category tree node with an id, a name and child categories, read and written
 * recursively so that nesting of any depth maps to nested JSON objects under subCategories.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$CaseCategory implements Serializable {

    public String categoryId;
    public String name;
    /**
     * Null when the JSON had no subCategories key; an empty list when the array was empty.
     */
    public ArrayList<Aesop$CaseCategory> subCategories;

    public void fromJson(JSONObject jo) throws JSONException {
        if (!jo.isNull("categoryId")) this.categoryId = jo.getString("categoryId");
        if (!jo.isNull("name")) this.name = jo.getString("name");
        if (!jo.isNull("subCategories")) {
            // Each child runs this same method, so the method recurses once per level; for a root
            // with two children that each have one child, fromJson runs five times.
            this.subCategories = new ArrayList<>();
            JSONArray subCategories_array = jo.getJSONArray("subCategories");
            for (int i = 0; i < subCategories_array.length(); i++) {
                Aesop$CaseCategory subCategories_item = new Aesop$CaseCategory();
                subCategories_item.fromJson(subCategories_array.getJSONObject(i));
                this.subCategories.add(subCategories_item);
            }
        }
    }

    public void toJson(JSONObject jo) throws JSONException {
        if (this.categoryId != null) jo.put("categoryId", this.categoryId);
        if (this.name != null) jo.put("name", this.name);
        // A null list writes no key, while an empty list writes an empty array, so the difference
        // between null and empty survives a round trip.
        if (this.subCategories != null) {
            JSONArray subCategories_array = new JSONArray();
            for (int i = 0; i < this.subCategories.size(); i++) {
                JSONObject subCategories_item = new JSONObject();
                this.subCategories.get(i).toJson(subCategories_item);
                subCategories_array.put(i, subCategories_item);
            }
            jo.put("subCategories", subCategories_array);
        }
    }
}
