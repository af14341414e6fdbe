/*
 * Holds the long-term event lists from the reply and converts them to and from JSON after the base
 * response fields. Each array element is read or written by its own element object, so their
 * layout is defined there.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetLongTermEventsActionResponse extends Aesop$BaseActionResponse implements Serializable  {

	public ArrayList<Aesop$LongTermEventList> longTermEventLists;
    
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		// isNull is true both for a missing key and for an explicit JSON null, so either case
		// leaves the list null. An empty array instead gives an empty list.
		if (!json.isNull("longTermEventLists")) {
			this.longTermEventLists = new ArrayList<Aesop$LongTermEventList>();
			JSONArray array_longTermEventLists_0 = json.getJSONArray("longTermEventLists");
			for(int i=0; i<array_longTermEventLists_0.length(); i++) {
				Aesop$LongTermEventList longTermEventLists_0 = new Aesop$LongTermEventList();
				longTermEventLists_0.fromJson(array_longTermEventLists_0.getJSONObject(i));
				this.longTermEventLists.add(longTermEventLists_0);
			}
		}
	}
	
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		// A null list leaves the key out entirely, while an empty list writes an empty array.
		// Entries must be non-null, because toJson is called on each one.
		if (this.longTermEventLists != null) {
			JSONArray array_longTermEventLists_0 = new JSONArray();
			for(int i=0; i<this.longTermEventLists.size(); i++) {
				JSONObject array_longTermEventLists_0_val = new JSONObject();
				this.longTermEventLists.get(i).toJson(array_longTermEventLists_0_val);
				array_longTermEventLists_0.put(i, array_longTermEventLists_0_val);
			}
			json.put("longTermEventLists", array_longTermEventLists_0);
		}
	}
}
