/*
 * Runs the GetOnerimatikEvents action. It uses the base request type directly because the request
 * needs no extra fields. connect serializes that request, posts it under the action name through
 * comm, and parses the reply into a new response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetOnerimatikEvents extends Aesop$_Action {

	public final Aesop$BaseActionRequest request = new Aesop$BaseActionRequest();
	public Aesop$GetOnerimatikEventsActionResponse response;
    
    public Aesop$GetOnerimatikEvents() {
		super("GetOnerimatikEvents");
	}
    
    private String serializeRequest() throws JSONException {
        JSONObject json = new JSONObject();
        request.toJson(json);
        return json.toString();
    }
    
    private Aesop$GetOnerimatikEventsActionResponse deserializeResponse(String serialized) throws JSONException {
        JSONObject json = new JSONObject(serialized);
        Aesop$GetOnerimatikEventsActionResponse response = new Aesop$GetOnerimatikEventsActionResponse();
        response.fromJson(json);
        return response;
    }
    
	/**
	 * The response field is replaced only after post and parsing both succeed, so on failure it
	 * keeps its previous value.
	 */
	public void connect(Aesop$ActionComm comm) throws JSONException {
	    String requestString = serializeRequest();
        String responseString = comm.post(actionName, requestString);
        this.response = deserializeResponse(responseString);
	}
}
