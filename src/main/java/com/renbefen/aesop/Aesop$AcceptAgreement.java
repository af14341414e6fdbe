/*
 * Runs the AcceptAgreement action: the caller fills the public request fields, and connect
 * serializes them to JSON, posts the text through the given Aesop$ActionComm under actionName,
 * then parses the reply into response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$AcceptAgreement extends Aesop$_Action {

	public final Aesop$BaseBilyonerActionRequest request = new Aesop$BaseBilyonerActionRequest();
	public Aesop$BaseBilyonerActionResponse response;
	
	public Aesop$AcceptAgreement() {
		super("AcceptAgreement");
	}

	private String serializeRequest() throws JSONException {
		JSONObject object = new JSONObject();
		request.toJson(object);
		return object.toString();
	}

	private Aesop$BaseBilyonerActionResponse deserializeResponse(String responseString) throws JSONException {
		Aesop$BaseBilyonerActionResponse response = new Aesop$BaseBilyonerActionResponse();
		response.fromJson(new JSONObject(responseString));
		return response;
	}

	public void connect(Aesop$ActionComm comm) throws JSONException {
		String requestString = serializeRequest();
		String responseString = comm.post(actionName, requestString);
		// A parse failure throws before this assignment, so response keeps whatever value it held
		// before.
		response = deserializeResponse(responseString);
	}

}
