/*
 * Runs the ValidateMsisdn action. The caller fills request and calls connect, which turns request
 * into JSON text and posts it with the name "ValidateMsisdn". The reply is parsed into a new
 * response, and any JSONException reaches the caller.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$ValidateMsisdn extends Aesop$_Action {
	public final Aesop$ValidateMsisdnActionRequest request = new Aesop$ValidateMsisdnActionRequest();
	public Aesop$ValidateMsisdnActionResponse response;

	public Aesop$ValidateMsisdn() {
		super("ValidateMsisdn");
	}

	private String serializeRequest() throws JSONException {
		JSONObject rJson = new JSONObject();
		this.request.toJson(rJson);

		return rJson.toString();
	}

	private Aesop$ValidateMsisdnActionResponse deserializeResponse(String actionResponse)
			throws JSONException {
		Aesop$ValidateMsisdnActionResponse response = new Aesop$ValidateMsisdnActionResponse();
		JSONObject responseJson = new JSONObject(actionResponse);
		response.fromJson(responseJson);

		return response;
	}

	public void connect(Aesop$ActionComm actionComm) throws JSONException {
		String requestBody = serializeRequest();

		String actionResponse = actionComm.post(this.actionName, requestBody);

		// If the reply is not valid JSON, the constructor above throws before this assignment, so
		// response is not replaced.
		this.response = deserializeResponse(actionResponse);
	}
}
