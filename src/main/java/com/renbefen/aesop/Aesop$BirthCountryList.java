/*
 * Runs one remote call for the country list. The caller fills the final request object, connect
 * turns it into JSON text, sends it with actionName through comm.post, and parses the reply into a
 * new response object.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$BirthCountryList extends Aesop$_Action {

	public final Aesop$BirthCountryListActionRequest request = new Aesop$BirthCountryListActionRequest();
	public Aesop$BirthCountryListActionResponse response;

	public Aesop$BirthCountryList() {
		super("BirthCountryList");
	}

	private String serializeRequest() throws JSONException {
		JSONObject jsonRequest = new JSONObject();
		request.toJson(jsonRequest);
		return jsonRequest.toString();
	}

	private Aesop$BirthCountryListActionResponse deserializeResponse(String response)
			throws JSONException {
		Aesop$BirthCountryListActionResponse responseObject = new Aesop$BirthCountryListActionResponse();
		responseObject.fromJson(new JSONObject(response));
		return responseObject;
	}

	/**
	 * If parsing the reply throws, the response field is not assigned and keeps its previous
	 * value, null before the first successful call.
	 */
	@Override
	public void connect(final Aesop$ActionComm comm) throws JSONException {
		String request = serializeRequest();
		String response = comm.post(this.actionName, request);
		this.response = deserializeResponse(response);
	}
}
