/*
 * Reads and writes the coupon-details reply on top of the parent's fields. It holds an int
 * multiplier, an int column count, an amount kept as a string and a list of match details. Each
 * match converts itself through its own fromJson/toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetSporTotoCouponDetailsActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {
	public int multiplier;
	public int columnCount;
	public String amount;
	public ArrayList<Aesop$SporTotoMatchDetail> matches;

	public void fromJson(JSONObject json) throws JSONException {
		super.fromJson(json);
		// A missing or null key leaves the int at its current value, which is 0 on a fresh object,
		// and toJson then writes 0 back.
		if(!json.isNull("multiplier")) this.multiplier = json.getInt("multiplier");
		if(!json.isNull("columnCount")) this.columnCount = json.getInt("columnCount");
		if(!json.isNull("amount")) this.amount = json.getString("amount");
		if(!json.isNull("matches")) {
			// A list is built only when the key holds a non-null value. An absent key leaves
			// matches null, while an empty array gives an empty list.
			this.matches = new ArrayList<Aesop$SporTotoMatchDetail>();
			JSONArray array = json.getJSONArray("matches");
			for(int i = 0; i < array.length(); i++) {
				Aesop$SporTotoMatchDetail item = new Aesop$SporTotoMatchDetail();
				item.fromJson(array.getJSONObject(i));
				this.matches.add(item);
			}
		}
	}

	public void toJson(JSONObject json) throws JSONException {
		super.toJson(json);
		json.put("multiplier", this.multiplier);
		json.put("columnCount", this.columnCount);
		if(this.amount != null) json.put("amount", this.amount);
		if(this.matches != null) {
			JSONArray array = new JSONArray();
			for(int i = 0; i < this.matches.size(); i++) {
				JSONObject jsonItem = new JSONObject();
				this.matches.get(i).toJson(jsonItem);
				// i runs from 0 in list order, so put(i, ...) fills the array like an append.
				array.put(i, jsonItem);
			}
			json.put("matches", array);
		}
	}
}
