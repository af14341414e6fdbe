/*
 * Adds a list of suggestions to the base response. Each array element is parsed through the
 * suggestion's own fromJson and written back through its toJson, with the base keys handled first.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunSearchSuggestActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {

    public ArrayList<Aesop$TribunSuggestion> suggestions;

    public void fromJson(JSONObject jsonObject) throws JSONException {
        super.fromJson(jsonObject);
        // A present array yields a new list in array order that replaces any earlier one; an
        // absent or null key keeps the old list, and an empty array gives an empty list.
        if (!jsonObject.isNull("suggestions")) {
            this.suggestions = new ArrayList<Aesop$TribunSuggestion>();
            JSONArray arrsuggestions = jsonObject.getJSONArray("suggestions");
            for (int i = 0; i < arrsuggestions.length(); i++) {
                Aesop$TribunSuggestion obj;
                obj = new Aesop$TribunSuggestion();
                obj.fromJson(arrsuggestions.getJSONObject(i));
                this.suggestions.add(obj);
            }
        }
    }

    /**
     * A null list omits the key, while an empty list writes an empty array, so the two cases stay
     * distinct after a round trip.
     */
    public void toJson(JSONObject jsonObject) throws JSONException {
        super.toJson(jsonObject);
        if (this.suggestions != null) {
            JSONArray arrsuggestions = new JSONArray();
            for (int i = 0; i < this.suggestions.size(); i++) {
                JSONObject obj;
                obj = new JSONObject();
                this.suggestions.get(i).toJson(obj);
                arrsuggestions.put(i, obj);
            }
            jsonObject.put("suggestions", arrsuggestions);
        }
    }
}
