/*
 * Runs the ListTransfers action. The caller fills request, then connect turns it into a JSON
 * string, posts it through the given Aesop$ActionComm under the name passed to the superclass, and
 * parses the reply into a new response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$ListTransfers extends Aesop$_Action {
	public Aesop$ListTransfers() { super("ListTransfers"); }

	public final Aesop$ListTransfersActionRequest request = new Aesop$ListTransfersActionRequest();
	public Aesop$ListTransfersActionResponse response;

	private String serializeRequest() throws JSONException {
		JSONObject json = new JSONObject();
		request.toJson(json);
		return json.toString();
	}

	private Aesop$ListTransfersActionResponse deserializeResponse(String json) throws JSONException {
		Aesop$ListTransfersActionResponse response = new Aesop$ListTransfersActionResponse();
		response.fromJson(new JSONObject(json));
		return response;
	}

	public void connect(Aesop$ActionComm actionComm) throws JSONException {
		String requestJson = serializeRequest();
		String responseJson = actionComm.post(actionName, requestJson);
		// Assigned only after parsing succeeds, so a JSONException leaves the previous response in
		// place, which is null before the first call.
		this.response = deserializeResponse(responseJson);
	}
}
