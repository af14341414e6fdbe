/*
 * Runs the GetTop50 remote action. connect serializes the request to a JSON string, posts it under
 * actionName through the given channel, and stores the parsed reply in response. Callers read
 * response only after connect returns normally.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetTop50 extends Aesop$_Action {
	public final Aesop$GetTop50ActionRequest request = new Aesop$GetTop50ActionRequest();
	public Aesop$GetTop50ActionResponse response;

	public Aesop$GetTop50() {
		super("GetTop50");
	}

	private String serializeRequest() throws JSONException {
		JSONObject json = new JSONObject();
		request.toJson(json);
		return json.toString();
	}

	private Aesop$GetTop50ActionResponse deserializeResponse(String json) throws JSONException {
		Aesop$GetTop50ActionResponse response = new Aesop$GetTop50ActionResponse();
		response.fromJson(new JSONObject(json));
		return response;
	}

	public void connect(Aesop$ActionComm actionComm) throws JSONException {
		String requestString = serializeRequest();
		String responseString = actionComm.post(actionName, requestString);
		// A JSONException from parsing skips this assignment, keeping the previous response.
		response = deserializeResponse(responseString);
	}
}
