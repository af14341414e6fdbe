/*
 * Runs one action call: connect serializes the request to a JSON string, posts it under the action
 * name through the given Aesop$ActionComm, and parses the returned string into response. The
 * request is final and created once, so its fields are set before connect. A JSONException in
 * either conversion leaves response unchanged.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetFollowedLiveScores extends Aesop$_Action {

	public final Aesop$GetFollowedLiveScoresActionRequest request = new Aesop$GetFollowedLiveScoresActionRequest();


	public Aesop$GetFollowedLiveScores() {
		super("GetFollowedLiveScores");
	}


	private String serializeRequest() throws JSONException {
		JSONObject _js = new JSONObject();
		this.request.toJson(_js);
		return _js.toString();
	}


	private Aesop$GetFollowedLiveScoresActionResponse deserializeResponse(String _sJson) throws JSONException {
		Aesop$GetFollowedLiveScoresActionResponse _r = new Aesop$GetFollowedLiveScoresActionResponse();
		JSONObject _jsResponse = new JSONObject(_sJson);
		_r.fromJson(_jsResponse);
		return _r;
	}


	public Aesop$GetFollowedLiveScoresActionResponse response;

	public void connect(Aesop$ActionComm _comm) throws JSONException {
		String _sRequest = serializeRequest();
		String _sResponse = _comm.post(this.actionName, _sRequest);
		this.response = deserializeResponse(_sResponse);
	}
}
