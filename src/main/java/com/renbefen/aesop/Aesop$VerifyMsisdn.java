/*
 * Runs the VerifyMsisdn action. The final request object is filled by the caller. connect
 * serializes it, posts the text with the action name through the given Aesop$ActionComm, and
 * builds response from the reply, propagating any JSONException.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$VerifyMsisdn extends Aesop$_Action {
	public final Aesop$VerifyMsisdnActionRequest request = new Aesop$VerifyMsisdnActionRequest();
	public Aesop$VerifyMsisdnActionResponse response;

	public Aesop$VerifyMsisdn() {
		super("VerifyMsisdn");
	}

	private String serializeRequest() throws JSONException {
		JSONObject rJson = new JSONObject();
		this.request.toJson(rJson);

		return rJson.toString();
	}

	private Aesop$VerifyMsisdnActionResponse deserializeResponse(String actionResponse)
			throws JSONException {
		Aesop$VerifyMsisdnActionResponse response = new Aesop$VerifyMsisdnActionResponse();
		JSONObject responseJson = new JSONObject(actionResponse);
		response.fromJson(responseJson);

		return response;
	}

	public void connect(Aesop$ActionComm actionComm) throws JSONException {
		String requestBody = serializeRequest();

		String actionResponse = actionComm.post(this.actionName, requestBody);

		// A new response object replaces the old one only on success. A thrown exception leaves
		// the field as it was, null before the first successful call.
		this.response = deserializeResponse(actionResponse);
	}
}
