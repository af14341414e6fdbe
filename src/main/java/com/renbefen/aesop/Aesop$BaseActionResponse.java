/*
 * Holds the error fields that action replies share, read from and written to a JSON object by key;
 * subclasses call these methods first and then add their own keys.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BaseActionResponse implements Serializable {

	public int errorCode;
	public String errorMessage;
	public String popupMessage;

	public void fromJson(JSONObject object) throws JSONException {
		// A missing or JSON null errorCode leaves the field at its default of 0.
		if (!object.isNull("errorCode")) {
			errorCode = object.getInt("errorCode");
		}
		if (!object.isNull("errorMessage")) {
			errorMessage = object.getString("errorMessage");
		}
		if (!object.isNull("popupMessage")) {
			popupMessage = object.getString("popupMessage");
		}
	}

	public void toJson(JSONObject object) throws JSONException {
		// errorCode is always written, while null strings are left out.
		object.put("errorCode", errorCode);
		if (errorMessage != null) {
			object.put("errorMessage", errorMessage);
		}
		if (popupMessage != null) {
			object.put("popupMessage", popupMessage);
		}
	}

}
