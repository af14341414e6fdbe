/*
 * Runs one remote call: the caller fills the final request object, connect serializes it to a JSON
 * string, passes it with actionName to comm.post, and parses the reply text into a new response
 * object.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BirthCityList extends Aesop$_Action {

	public final Aesop$BirthCityListActionRequest request = new Aesop$BirthCityListActionRequest();
	public Aesop$BirthCityListActionResponse response;

	public Aesop$BirthCityList() {
		super("BirthCityList");
	}

	private String serializeRequest() throws JSONException {
		JSONObject jsonRequest = new JSONObject();
		request.toJson(jsonRequest);
		return jsonRequest.toString();
	}

	private Aesop$BirthCityListActionResponse deserializeResponse(String response)
			throws JSONException {
		Aesop$BirthCityListActionResponse responseObject = new Aesop$BirthCityListActionResponse();
		responseObject.fromJson(new JSONObject(response));
		return responseObject;
	}

	/**
	 * The response field is replaced only after parsing succeeds, so a JSONException leaves its
	 * earlier value, null before any successful call.
	 */
	@Override
	public void connect(final Aesop$ActionComm comm) throws JSONException {
		String request = serializeRequest();
		String response = comm.post(this.actionName, request);
		this.response = deserializeResponse(response);
	}
}
