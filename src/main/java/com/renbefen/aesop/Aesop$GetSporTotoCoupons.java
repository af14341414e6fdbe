/*
 * Runs the GetSporTotoCoupons remote action. The caller fills in request, then calls connect.
 * connect serializes request to a JSON string, posts it through the given channel under
 * actionName, and stores the parsed reply in response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetSporTotoCoupons extends Aesop$_Action {
	public final Aesop$GetSporTotoCouponsActionRequest request = new Aesop$GetSporTotoCouponsActionRequest();
	public Aesop$GetSporTotoCouponsActionResponse response;

	public Aesop$GetSporTotoCoupons() {
		super("GetSporTotoCoupons");
	}

	private String serializeRequest() throws JSONException {
		JSONObject json = new JSONObject();
		request.toJson(json);
		return json.toString();
	}

	private Aesop$GetSporTotoCouponsActionResponse deserializeResponse(String json) throws JSONException {
		Aesop$GetSporTotoCouponsActionResponse response = new Aesop$GetSporTotoCouponsActionResponse();
		response.fromJson(new JSONObject(json));
		return response;
	}

	public void connect(Aesop$ActionComm actionComm) throws JSONException {
		String requestString = serializeRequest();
		String responseString = actionComm.post(actionName, requestString);
		// If the reply is not valid JSON the exception propagates before this assignment, leaving
		// response unchanged.
		response = deserializeResponse(responseString);
	}
}
