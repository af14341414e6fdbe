/*
 * Holds halfHandicap and finalHandicap as two optional strings, neither parsed as a number. A
 * missing or null key leaves the field as it was, and toJson omits null fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BetHandicap implements Serializable {

	public String halfHandicap;
	public String finalHandicap;
	
	public void fromJson(JSONObject object) throws JSONException {
		if(!object.isNull("halfHandicap")) {
			halfHandicap = object.getString("halfHandicap");
		}
		if(!object.isNull("finalHandicap")) {
			finalHandicap = object.getString("finalHandicap");
		}
	}

	public void toJson(JSONObject object) throws JSONException {
		if (halfHandicap != null) {
			object.put("halfHandicap", halfHandicap);
		}
		if (finalHandicap != null) {
			object.put("finalHandicap", finalHandicap);
		}
	}

}
