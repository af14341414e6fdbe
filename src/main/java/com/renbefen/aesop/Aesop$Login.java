/*
 * Runs the Login action by turning request into JSON, posting it through the given
 * Aesop$ActionComm under the name passed to the superclass, and parsing the reply into a new
 * response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$Login extends Aesop$_Action {
	public Aesop$Login() { super("Login"); }

	/**
	 * Final, so callers fill this one instance before connect rather than replacing it.
	 */
	public final Aesop$LoginActionRequest request = new Aesop$LoginActionRequest();
	public Aesop$LoginActionResponse response;

	private String serializeRequest() throws JSONException {
		JSONObject json = new JSONObject();
		request.toJson(json);
		return json.toString();
	}

	private Aesop$LoginActionResponse deserializeResponse(String json) throws JSONException {
		Aesop$LoginActionResponse response = new Aesop$LoginActionResponse();
		response.fromJson(new JSONObject(json));
		return response;
	}

	public void connect(Aesop$ActionComm actionComm) throws JSONException {
		String requestJson = serializeRequest();
		String responseJson = actionComm.post(actionName, requestJson);
		this.response = deserializeResponse(responseJson);
	}
}
