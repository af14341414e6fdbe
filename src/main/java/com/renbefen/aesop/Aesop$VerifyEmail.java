/*
 * Runs the VerifyEmail action. connect builds a JSON string from request, passes it to the
 * communicator's post together with "VerifyEmail", and parses the returned string into response.
 * Request fields therefore need to be set before connect is called.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$VerifyEmail extends Aesop$_Action {
	public final Aesop$VerifyEmailActionRequest request = new Aesop$VerifyEmailActionRequest();
	public Aesop$VerifyEmailActionResponse response;

	public Aesop$VerifyEmail() {
		super("VerifyEmail");
	}

	private String serializeRequest() throws JSONException {
		JSONObject rJson = new JSONObject();
		this.request.toJson(rJson);

		return rJson.toString();
	}

	private Aesop$VerifyEmailActionResponse deserializeResponse(String actionResponse)
			throws JSONException {
		Aesop$VerifyEmailActionResponse response = new Aesop$VerifyEmailActionResponse();
		JSONObject responseJson = new JSONObject(actionResponse);
		response.fromJson(responseJson);

		return response;
	}

	public void connect(Aesop$ActionComm actionComm) throws JSONException {
		String requestBody = serializeRequest();

		String actionResponse = actionComm.post(this.actionName, requestBody);

		// Overwrites any response from an earlier connect, but only if the whole reply parses.
		this.response = deserializeResponse(actionResponse);
	}
}
