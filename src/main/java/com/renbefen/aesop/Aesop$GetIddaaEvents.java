/*
 * Carries out one action call: connect serializes request to JSON text, posts it under the action
 * name via the given Aesop$ActionComm, and parses the reply text into response. The request fields
 * are set before connect, and a JSONException from either conversion leaves response as it was.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetIddaaEvents extends Aesop$_Action {

	public final Aesop$GetIddaaEventsActionRequest request = new Aesop$GetIddaaEventsActionRequest();


	public Aesop$GetIddaaEvents() {
		super("GetIddaaEvents");
	}


	private String serializeRequest() throws JSONException {
		JSONObject _js = new JSONObject();
		this.request.toJson(_js);
		return _js.toString();
	}


	private Aesop$GetIddaaEventsActionResponse deserializeResponse(String _sJson) throws JSONException {
		Aesop$GetIddaaEventsActionResponse _r = new Aesop$GetIddaaEventsActionResponse();
		JSONObject _jsResponse = new JSONObject(_sJson);
		_r.fromJson(_jsResponse);
		return _r;
	}


	public Aesop$GetIddaaEventsActionResponse response;

	public void connect(Aesop$ActionComm _comm) throws JSONException {
		String _sRequest = serializeRequest();
		String _sResponse = _comm.post(this.actionName, _sRequest);
		this.response = deserializeResponse(_sResponse);
	}
}
