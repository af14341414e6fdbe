/*
 * Events reply: the current week, parsed by a nested week object, and a minimum price kept as a
 * string, on top of the parent's fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetSporTotoEventsActionResponse extends Aesop$BaseActionResponse implements Serializable {
	public Aesop$Week current;
	public String minPrice;

	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		// The nested week is created only when the key holds a non-null value. Otherwise current
		// stays null and toJson leaves the key out.
		if(!json.isNull("current")) {
			this.current = new Aesop$Week();
			this.current.fromJson(json.getJSONObject("current"));
		}
		if(!json.isNull("minPrice")) this.minPrice = json.getString("minPrice");
	}

	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		if(this.current != null) {
			JSONObject jsonObject = new JSONObject();
			this.current.toJson(jsonObject);
			json.put("current", jsonObject);
		}
		if(this.minPrice != null) json.put("minPrice", this.minPrice);
	}
}
