/*
 * Holds one odd as a value string and a type string. Both are optional: absent or null keys are
 * skipped on read, and null fields are skipped on write.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BetOdd implements Serializable {

	public String value;
	public String type;
	
	public void fromJson(JSONObject object) throws JSONException {
		if(!object.isNull("value")) {
			value = object.getString("value");
		}
		if(!object.isNull("type")) {
			type = object.getString("type");
		}
	}

	public void toJson(JSONObject object) throws JSONException {
		if (value != null) {
			object.put("value", value);
		}
		if (type != null) {
			object.put("type", type);
		}
	}

}
