/*
 * Describes one option with an enabled flag, a subCode and a value. enabled is primitive, so it is
 * always written and reads as false when absent, while the two strings are left out when null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BetOption implements Serializable {

	public boolean enabled;
	public String subCode;
	public String value;
	
	public void fromJson(JSONObject object) throws JSONException {
		if(!object.isNull("enabled")) {
			enabled = object.getBoolean("enabled");
		}
		if(!object.isNull("subCode")) {
			subCode = object.getString("subCode");
		}
		if(!object.isNull("value")) {
			value = object.getString("value");
		}
	}

	public void toJson(JSONObject object) throws JSONException {
		object.put("enabled", enabled);
		if (subCode != null) {
			object.put("subCode", subCode);
		}
		if (value != null) {
			object.put("value", value);
		}
	}

}
