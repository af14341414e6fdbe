/*
 * Maps a bet type and its options to and from JSON, handing each option to Aesop$BetOption.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BetLive implements Serializable {

	public String betType;
	public ArrayList<Aesop$BetOption> options;
	
	public void fromJson(JSONObject object) throws JSONException {
		if(!object.isNull("betType")) {
			betType = object.getString("betType");
		}
		// options stays null when the key is absent or JSON null, and becomes an empty list for an
		// empty array; an option that fails to parse throws with the list partly filled.
		if(!object.isNull("options")) {
			options = new ArrayList<Aesop$BetOption>();
			JSONArray optionsArray = object.getJSONArray("options");
			for(int f = 0; f < optionsArray.length(); f++) {
				Aesop$BetOption option = new Aesop$BetOption();
				option.fromJson(optionsArray.getJSONObject(f));
				options.add(option);
			}
		}
	}

	public void toJson(JSONObject object) throws JSONException {
		if (betType != null) {
			object.put("betType", betType);
		}
		if (options != null) {
			JSONArray optionsArray = new JSONArray();
			for(int f = 0; f < options.size(); f++) {
		    	JSONObject arrayObject = new JSONObject();
				options.get(f).toJson(arrayObject);
				// Putting each option at index f keeps the output order equal to the list order.
				optionsArray.put(f, arrayObject);
			}
			object.put("options", optionsArray);
		}
	}

}
