/*
 * Wraps one action call: connect turns the request into a JSON string, posts it under the action
 * name through the given Aesop$ActionComm, and stores the parsed reply in response. The request
 * fields are set before connect. If either JSON step throws, response keeps its previous value.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetHmtmIddaaEvents extends Aesop$_Action {

	public final Aesop$GetHmtmIddaaEventsRequest request = new Aesop$GetHmtmIddaaEventsRequest();


	public Aesop$GetHmtmIddaaEvents() {
		super("GetHmtmIddaaEvents");
	}


	private String serializeRequest() throws JSONException {
		JSONObject _js = new JSONObject();
		this.request.toJson(_js);
		return _js.toString();
	}


	private Aesop$GetHmtmIddaaEventsResponse deserializeResponse(String _sJson) throws JSONException {
		Aesop$GetHmtmIddaaEventsResponse _r = new Aesop$GetHmtmIddaaEventsResponse();
		JSONObject _jsResponse = new JSONObject(_sJson);
		_r.fromJson(_jsResponse);
		return _r;
	}


	public Aesop$GetHmtmIddaaEventsResponse response;

	public void connect(Aesop$ActionComm _comm) throws JSONException {
		String _sRequest = serializeRequest();
		String _sResponse = _comm.post(this.actionName, _sRequest);
		this.response = deserializeResponse(_sResponse);
	}
}
