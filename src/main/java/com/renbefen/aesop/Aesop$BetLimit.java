/*
 * Holds halfLimit and finalLimit as optional strings with no numeric parsing. fromJson skips
 * absent or null keys and toJson skips null fields, so an absent field stays absent through a
 * round trip.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BetLimit implements Serializable {

	public String halfLimit;
	public String finalLimit;
	
	public void fromJson(JSONObject object) throws JSONException {
		if(!object.isNull("halfLimit")) {
			halfLimit = object.getString("halfLimit");
		}
		if(!object.isNull("finalLimit")) {
			finalLimit = object.getString("finalLimit");
		}
	}

	public void toJson(JSONObject object) throws JSONException {
		if (halfLimit != null) {
			object.put("halfLimit", halfLimit);
		}
		if (finalLimit != null) {
			object.put("finalLimit", finalLimit);
		}
	}

}
