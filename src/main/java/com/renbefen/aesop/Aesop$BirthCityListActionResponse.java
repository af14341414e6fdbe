/*
 * Reply to the city list call: the base response fields plus an optional list of cities, each item
 * read and written through its own fromJson and toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BirthCityListActionResponse extends Aesop$BaseActionResponse
		implements Serializable {

	public ArrayList<Aesop$BirthCity> cityList;

	@Override
	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		// A missing or null key leaves cityList untouched, while an empty array yields an empty
		// list. The list is assigned before the loop, so a non-object item throws and leaves only
		// the items read so far.
		if (!json.isNull("cityList")) {
			cityList = new ArrayList<Aesop$BirthCity>();
			JSONArray _cityList = json.getJSONArray("cityList");
			for (int i = 0; i < _cityList.length(); i++) {
				Aesop$BirthCity item = new Aesop$BirthCity();
				item.fromJson(_cityList.getJSONObject(i));
				cityList.add(item);
			}
		}
	}

	@Override
	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		// Items keep their list order by index, and a null list omits the key entirely.
		if (this.cityList != null) {
			JSONArray _cityList = new JSONArray();
			for (int i = 0; i < this.cityList.size(); i++) {
				JSONObject item = new JSONObject();
				this.cityList.get(i).toJson(item);
				_cityList.put(i, item);
			}
			json.put("cityList", _cityList);
		}
	}

}
