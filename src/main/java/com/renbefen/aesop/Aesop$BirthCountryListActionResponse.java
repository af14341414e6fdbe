/*
 * Reply to the country list call: the base response fields plus an optional list of countries,
 * where each array item is parsed and written through its own fromJson and toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BirthCountryListActionResponse extends Aesop$BaseActionResponse
		implements Serializable {

	public ArrayList<Aesop$BirthCountry> countryList;

	@Override
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		// An empty array gives an empty list while a missing or null key leaves countryList as it
		// was. The list is stored before the loop, so an item that is not an object throws after
		// the earlier items are added.
		if (!json.isNull("countryList")) {
			countryList = new ArrayList<Aesop$BirthCountry>();
			JSONArray _countryList = json.getJSONArray("countryList");
			for (int i = 0; i < _countryList.length(); i++) {
				Aesop$BirthCountry item = new Aesop$BirthCountry();
				item.fromJson(_countryList.getJSONObject(i));
				countryList.add(item);
			}
		}
	}

	@Override
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		// Order is preserved by index; a null list writes no countryList key.
		if (this.countryList != null) {
			JSONArray _countryList = new JSONArray();
			for (int i = 0; i < this.countryList.size(); i++) {
				JSONObject item = new JSONObject();
				this.countryList.get(i).toJson(item);
				_countryList.put(i, item);
			}
			json.put("countryList", _countryList);
		}
	}

}
