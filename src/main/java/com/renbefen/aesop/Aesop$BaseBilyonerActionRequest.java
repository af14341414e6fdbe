/*
 * Adds a session id and a cookie object to the base action request, extending its JSON read and
 * write after the superclass keys.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BaseBilyonerActionRequest extends Aesop$BaseActionRequest implements Serializable {

	public String bilyonerSessionId;
	public JSONObject bilyonerCookies;

	public void fromJson(JSONObject object) throws JSONException {
		super.fromJson(object);
		if (!object.isNull("bilyonerSessionId")) {
			bilyonerSessionId = object.getString("bilyonerSessionId");
		}
		if (!object.isNull("bilyonerCookies")) {
			bilyonerCookies = object.getJSONObject("bilyonerCookies");
		}
	}

	public void toJson(JSONObject object) throws JSONException {
		super.toJson(object);
		if (bilyonerSessionId != null) {
			object.put("bilyonerSessionId", bilyonerSessionId);
		}
		// This is written even when the value is null; org.json's put with a null value removes
		// the key rather than storing JSON null.
		object.put("bilyonerCookies", bilyonerCookies);
	}

}
