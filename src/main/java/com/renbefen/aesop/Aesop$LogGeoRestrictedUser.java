/*
 * Runs the LogGeoRestrictedUser action. connect serializes request to a JSON string, posts it
 * through Aesop$ActionComm under the name given to the superclass constructor, and parses the
 * returned text into a new response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$LogGeoRestrictedUser extends Aesop$_Action {
	public Aesop$LogGeoRestrictedUser() { super("LogGeoRestrictedUser"); }

	public final Aesop$LogGeoRestrictedUserActionRequest request = new Aesop$LogGeoRestrictedUserActionRequest();
	/**
	 * Set only by connect. It stays null until a call completes without a JSONException.
	 */
	public Aesop$LogGeoRestrictedUserActionResponse response;

	private String serializeRequest() throws JSONException {
		JSONObject json = new JSONObject();
		request.toJson(json);
		return json.toString();
	}

	private Aesop$LogGeoRestrictedUserActionResponse deserializeResponse(String json) throws JSONException {
		Aesop$LogGeoRestrictedUserActionResponse response = new Aesop$LogGeoRestrictedUserActionResponse();
		response.fromJson(new JSONObject(json));
		return response;
	}

	public void connect(Aesop$ActionComm actionComm) throws JSONException {
		String requestJson = serializeRequest();
		String responseJson = actionComm.post(actionName, requestJson);
		this.response = deserializeResponse(responseJson);
	}
}
