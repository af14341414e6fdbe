/*
 * Runs the GetSporTotoCouponDetails remote action. The caller fills in request, calls connect with
 * a communication channel, then reads response. connect turns request into a JSON string, posts it
 * under actionName and parses the reply into a new response object.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetSporTotoCouponDetails extends Aesop$_Action {
	public final Aesop$GetSporTotoCouponDetailsActionRequest request = new Aesop$GetSporTotoCouponDetailsActionRequest();
	public Aesop$GetSporTotoCouponDetailsActionResponse response;

	public Aesop$GetSporTotoCouponDetails() {
		super("GetSporTotoCouponDetails");
	}

	private String serializeRequest() throws JSONException {
		JSONObject json = new JSONObject();
		request.toJson(json);
		return json.toString();
	}

	private Aesop$GetSporTotoCouponDetailsActionResponse deserializeResponse(String json) throws JSONException {
		Aesop$GetSporTotoCouponDetailsActionResponse response = new Aesop$GetSporTotoCouponDetailsActionResponse();
		response.fromJson(new JSONObject(json));
		return response;
	}

	public void connect(Aesop$ActionComm actionComm) throws JSONException {
		String requestString = serializeRequest();
		String responseString = actionComm.post(actionName, requestString);
		// Assigned only after parsing succeeds, so a JSONException leaves response at its previous
		// value, which is null before the first call.
		response = deserializeResponse(responseString);
	}
}
