/*
 * Runs the GetSporTotoResults remote action. connect writes request to JSON, posts the string
 * under actionName through the given channel, and replaces response with a newly parsed reply.
 * Read response only after connect returns without an exception.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetSporTotoResults extends Aesop$_Action {
	public final Aesop$GetSporTotoResultsActionRequest request = new Aesop$GetSporTotoResultsActionRequest();
	public Aesop$GetSporTotoResultsActionResponse response;

	public Aesop$GetSporTotoResults() {
		super("GetSporTotoResults");
	}

	private String serializeRequest() throws JSONException {
		JSONObject json = new JSONObject();
		request.toJson(json);
		return json.toString();
	}

	private Aesop$GetSporTotoResultsActionResponse deserializeResponse(String json) throws JSONException {
		Aesop$GetSporTotoResultsActionResponse response = new Aesop$GetSporTotoResultsActionResponse();
		response.fromJson(new JSONObject(json));
		return response;
	}

	public void connect(Aesop$ActionComm actionComm) throws JSONException {
		String requestString = serializeRequest();
		String responseString = actionComm.post(actionName, requestString);
		// Because this assignment comes last, a JSONException from parsing leaves the previous
		// response in place.
		response = deserializeResponse(responseString);
	}
}
