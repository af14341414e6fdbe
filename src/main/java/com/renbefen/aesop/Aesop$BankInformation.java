/*
 * Holds a name and a uri as two optional strings. fromJson skips any key that is missing or null,
 * and toJson leaves out any field that is null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BankInformation implements Serializable {

	public String name;
	public String uri;
	
	public void fromJson(JSONObject object) throws JSONException {
		if(!object.isNull("name")) {
			name = object.getString("name");
		}
		if(!object.isNull("uri")) {
			uri = object.getString("uri");
		}
	}

	public void toJson(JSONObject object) throws JSONException {
		if (name != null) {
			object.put("name", name);
		}
		if (uri != null) {
			object.put("uri", uri);
		}
	}

}
