/*
 * Maps the draws array of the active-draw reply to a list of draw objects and back. Each element's
 * fields are handled by that element's own fromJson and toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetActiveDrawActionResponse extends Aesop$BaseActionResponse implements Serializable {

    public ArrayList<Aesop$Draw> draws;

    @Override
    public void fromJson(JSONObject jsonObject) throws JSONException {
        super.fromJson(jsonObject);
        // A missing or null draws key leaves the list null, while an empty array yields an empty
        // list, so callers can tell the two apart.
        if (!jsonObject.isNull("draws")) {
            draws = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray("draws");
            for (int i = 0; i < jsonArray.length(); i++) {
                Aesop$Draw item = new Aesop$Draw();
                item.fromJson(jsonArray.getJSONObject(i));
                draws.add(item);
            }
        }
    }

    @Override
    public void toJson(JSONObject jsonObject) throws JSONException {
        super.toJson(jsonObject);
        if (draws != null) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < draws.size(); i++) {
                JSONObject jsonObjectItem = new JSONObject();
                draws.get(i).toJson(jsonObjectItem);
                // Index i counts up from zero, so the array is filled in list order.
                jsonArray.put(i, jsonObjectItem);
            }
            jsonObject.put("draws", jsonArray);
        }
    }
}
