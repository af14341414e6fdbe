/*
 * Holds the list of official results from the reply and converts it to and from JSON after the
 * base response fields. Each element delegates to its own fromJson and toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetOfficialResultsActionResponse extends Aesop$BaseActionResponse implements Serializable  {

	public ArrayList<Aesop$OfficialResults> officialResultsList;
    
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		// A missing or null key leaves the list null, and an empty array gives an empty list. A
		// non-object element throws and stops parsing.
		if (!json.isNull("officialResultsList")) {
			this.officialResultsList = new ArrayList<Aesop$OfficialResults>();
			JSONArray array_officialResultsList_0 = json.getJSONArray("officialResultsList");
			for(int i=0; i<array_officialResultsList_0.length(); i++) {
				Aesop$OfficialResults officialResultsList_0 = new Aesop$OfficialResults();
				officialResultsList_0.fromJson(array_officialResultsList_0.getJSONObject(i));
				this.officialResultsList.add(officialResultsList_0);
			}
		}
	}
	
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		// A null list omits the key, and an empty list writes an empty array. A null entry would
		// throw when its toJson is called.
		if (this.officialResultsList != null) {
			JSONArray array_officialResultsList_0 = new JSONArray();
			for(int i=0; i<this.officialResultsList.size(); i++) {
				JSONObject array_officialResultsList_0_val = new JSONObject();
				this.officialResultsList.get(i).toJson(array_officialResultsList_0_val);
				array_officialResultsList_0.put(i, array_officialResultsList_0_val);
			}
			json.put("officialResultsList", array_officialResultsList_0);
		}
	}
}
