/*
 * Runs the GetMatchStatistics action. The caller sets request.puId and calls connect. connect
 * serializes the request, posts it with the action name through comm, and parses the reply text
 * into a new response that replaces the field.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetMatchStatistics extends Aesop$_Action {

	public final Aesop$GetMatchStatisticsActionRequest request = new Aesop$GetMatchStatisticsActionRequest();
	public Aesop$GetMatchStatisticsActionResponse response;
    
    public Aesop$GetMatchStatistics() {
		super("GetMatchStatistics");
	}
    
    private String serializeRequest() throws JSONException {
        JSONObject json = new JSONObject();
        request.toJson(json);
        return json.toString();
    }
    
    private Aesop$GetMatchStatisticsActionResponse deserializeResponse(String serialized) throws JSONException {
        JSONObject json = new JSONObject(serialized);
        Aesop$GetMatchStatisticsActionResponse response = new Aesop$GetMatchStatisticsActionResponse();
        response.fromJson(json);
        return response;
    }
    
	/**
	 * response is reassigned only after post and parsing both succeed, so on any exception the
	 * previous value remains.
	 */
	public void connect(Aesop$ActionComm comm) throws JSONException {
	    String requestString = serializeRequest();
        String responseString = comm.post(actionName, requestString);
        this.response = deserializeResponse(responseString);
	}
}
