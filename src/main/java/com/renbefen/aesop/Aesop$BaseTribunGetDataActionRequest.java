/*
 * Adds paging fields to data requests on top of the superclass JSON keys: offset as a string and
 * count as an int.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BaseTribunGetDataActionRequest extends Aesop$BaseTribunActionRequest implements Serializable {

	public String offset;
	public int count;
	
	public void fromJson(JSONObject object) throws JSONException {
		super.fromJson(object);
		if (!object.isNull("offset")) {
			offset = object.getString("offset");
		}
		if (!object.isNull("count")) {
			count = object.getInt("count");
		}
	}

	public void toJson(JSONObject object) throws JSONException {
		super.toJson(object);
		if (offset != null) {
			object.put("offset", offset);
		}
		// count is always written, so an unset count goes out as 0.
		object.put("count", count);
	}

}
