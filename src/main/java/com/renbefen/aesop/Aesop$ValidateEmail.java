/*
 * Runs the ValidateEmail action. connect serializes request to a JSON string and passes it to the
 * given Aesop$ActionComm under the action name. It then parses the returned text into a fresh
 * response object, so callers fill request first and read response after connect returns.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$ValidateEmail extends Aesop$_Action {
	public final Aesop$ValidateEmailActionRequest request = new Aesop$ValidateEmailActionRequest();
	public Aesop$ValidateEmailActionResponse response;

	public Aesop$ValidateEmail() {
		super("ValidateEmail");
	}

	private String serializeRequest() throws JSONException {
		JSONObject rJson = new JSONObject();
		this.request.toJson(rJson);

		return rJson.toString();
	}

	private Aesop$ValidateEmailActionResponse deserializeResponse(String actionResponse)
			throws JSONException {
		Aesop$ValidateEmailActionResponse response = new Aesop$ValidateEmailActionResponse();
		JSONObject responseJson = new JSONObject(actionResponse);
		response.fromJson(responseJson);

		return response;
	}

	public void connect(Aesop$ActionComm actionComm) throws JSONException {
		String requestBody = serializeRequest();

		String actionResponse = actionComm.post(this.actionName, requestBody);

		// Assigned only after parsing succeeds. If post or parsing throws, response keeps its
		// earlier value, which is null on a new instance.
		this.response = deserializeResponse(actionResponse);
	}
}
