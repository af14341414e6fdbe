/*
 * Extends the base response with bilyonerSessionId and a raw bilyonerCookies object, kept in the
 * same flat JSON as errorCode and the messages. The base fields are parsed first, so an unreadable
 * errorCode throws before these two are read.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BaseBilyonerActionResponse extends Aesop$BaseActionResponse implements Serializable {

	public String bilyonerSessionId;
	public JSONObject bilyonerCookies;

	public void fromJson(JSONObject object) throws JSONException {
		super.fromJson(object);
		if (!object.isNull("bilyonerSessionId")) {
			bilyonerSessionId = object.getString("bilyonerSessionId");
		}
		// A value here that is not a JSON object makes getJSONObject throw JSONException.
		if (!object.isNull("bilyonerCookies")) {
			bilyonerCookies = object.getJSONObject("bilyonerCookies");
		}
	}

	public void toJson(JSONObject object) throws JSONException {
		super.toJson(object);
		if (bilyonerSessionId != null) {
			object.put("bilyonerSessionId", bilyonerSessionId);
		}
		// Null cookies are dropped here in the same way as in the request.
		object.put("bilyonerCookies", bilyonerCookies);
	}

}
