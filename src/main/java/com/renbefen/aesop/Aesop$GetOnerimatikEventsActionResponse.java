/*
 * Holds the suggestions list from the reply and converts it to and from JSON after the base
 * response fields. Each element is read or written by its own object.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetOnerimatikEventsActionResponse extends Aesop$BaseActionResponse implements Serializable  {

	public ArrayList<Aesop$OnerimatikSuggestion> suggestions;
    
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		// A missing or null key leaves suggestions null, while an empty array yields an empty
		// list.
		if (!json.isNull("suggestions")) {
			this.suggestions = new ArrayList<Aesop$OnerimatikSuggestion>();
			JSONArray array_suggestions_0 = json.getJSONArray("suggestions");
			for(int i=0; i<array_suggestions_0.length(); i++) {
				Aesop$OnerimatikSuggestion suggestions_0 = new Aesop$OnerimatikSuggestion();
				suggestions_0.fromJson(array_suggestions_0.getJSONObject(i));
				this.suggestions.add(suggestions_0);
			}
		}
	}
	
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		// The key is written only for a non-null list. Each entry must be non-null because its
		// toJson is called.
		if (this.suggestions != null) {
			JSONArray array_suggestions_0 = new JSONArray();
			for(int i=0; i<this.suggestions.size(); i++) {
				JSONObject array_suggestions_0_val = new JSONObject();
				this.suggestions.get(i).toJson(array_suggestions_0_val);
				array_suggestions_0.put(i, array_suggestions_0_val);
			}
			json.put("suggestions", array_suggestions_0);
		}
	}
}
