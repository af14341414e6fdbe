/*
 * Runs the GetMatchLiveCommentary action. The caller sets request.puId and calls connect. connect
 * serializes the request at that moment, sends it under the action name through comm.post, and
 * replaces response with a new object parsed from the returned text.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetMatchLiveCommentary extends Aesop$_Action {

	public final Aesop$GetMatchLiveCommentaryActionRequest request = new Aesop$GetMatchLiveCommentaryActionRequest();
	public Aesop$GetMatchLiveCommentaryActionResponse response;
    
    public Aesop$GetMatchLiveCommentary() {
		super("GetMatchLiveCommentary");
	}
    
    private String serializeRequest() throws JSONException {
        JSONObject json = new JSONObject();
        request.toJson(json);
        return json.toString();
    }
    
    private Aesop$GetMatchLiveCommentaryActionResponse deserializeResponse(String serialized) throws JSONException {
        JSONObject json = new JSONObject(serialized);
        Aesop$GetMatchLiveCommentaryActionResponse response = new Aesop$GetMatchLiveCommentaryActionResponse();
        response.fromJson(json);
        return response;
    }
    
	/**
	 * A JSONException from parsing, or any exception from post, skips the assignment, so an
	 * earlier response stays in place.
	 */
	public void connect(Aesop$ActionComm comm) throws JSONException {
	    String requestString = serializeRequest();
        String responseString = comm.post(actionName, requestString);
        this.response = deserializeResponse(responseString);
	}
}
