/*
 * Runs the GetSporTotoEvents remote action. connect writes the request's fields to a JSON string,
 * posts it through the given channel under actionName, and parses the reply into a fresh response
 * object. The request needs no caller-set fields beyond those of its parent.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetSporTotoEvents extends Aesop$_Action {
	public final Aesop$GetSporTotoEventsActionRequest request = new Aesop$GetSporTotoEventsActionRequest();
	public Aesop$GetSporTotoEventsActionResponse response;

	public Aesop$GetSporTotoEvents() {
		super("GetSporTotoEvents");
	}

	private String serializeRequest() throws JSONException {
		JSONObject json = new JSONObject();
		request.toJson(json);
		return json.toString();
	}

	private Aesop$GetSporTotoEventsActionResponse deserializeResponse(String json) throws JSONException {
		Aesop$GetSporTotoEventsActionResponse response = new Aesop$GetSporTotoEventsActionResponse();
		response.fromJson(new JSONObject(json));
		return response;
	}

	public void connect(Aesop$ActionComm actionComm) throws JSONException {
		String requestString = serializeRequest();
		String responseString = actionComm.post(actionName, requestString);
		// A parse failure throws before this line, so response keeps whatever it held before the
		// call.
		response = deserializeResponse(responseString);
	}
}
