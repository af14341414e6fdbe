/*
 * Adds an optional token on top of the session and cookie fields. super runs first in both
 * methods, so token is read or written only after every inherited key.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BaseTribunActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {

	public String token;

	public void fromJson(JSONObject object) throws JSONException {
		super.fromJson(object);
		if (!object.isNull("token")) {
			token = object.getString("token");
		}
	}

	public void toJson(JSONObject object) throws JSONException {
		super.toJson(object);
		if (token != null) {
			object.put("token", token);
		}
	}

}
