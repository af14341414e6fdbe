/*
 * Runs the GetOfficialResults action. connect serializes the request, posts it with the action
 * name through comm, and replaces response with a new object parsed from the reply text. The
 * caller reads response afterward.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetOfficialResults extends Aesop$_Action {

	public final Aesop$GetOfficialResultsActionRequest request = new Aesop$GetOfficialResultsActionRequest();
	public Aesop$GetOfficialResultsActionResponse response;
    
    public Aesop$GetOfficialResults() {
		super("GetOfficialResults");
	}
    
    private String serializeRequest() throws JSONException {
        JSONObject json = new JSONObject();
        request.toJson(json);
        return json.toString();
    }
    
    private Aesop$GetOfficialResultsActionResponse deserializeResponse(String serialized) throws JSONException {
        JSONObject json = new JSONObject(serialized);
        Aesop$GetOfficialResultsActionResponse response = new Aesop$GetOfficialResultsActionResponse();
        response.fromJson(json);
        return response;
    }
    
	/**
	 * If post or parsing throws, the assignment never runs and response keeps its prior value,
	 * null before any success.
	 */
	public void connect(Aesop$ActionComm comm) throws JSONException {
	    String requestString = serializeRequest();
        String responseString = comm.post(actionName, requestString);
        this.response = deserializeResponse(responseString);
	}
}
