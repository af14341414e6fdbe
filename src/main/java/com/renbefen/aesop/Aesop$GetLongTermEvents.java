/*
 * Sends the GetLongTermEvents action and keeps its parsed reply. A caller fills request, calls
 * connect with a comm object, then reads response. connect turns the request into JSON text, gives
 * it and the action name to comm.post, and parses the returned text into a new response object.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetLongTermEvents extends Aesop$_Action {

	public final Aesop$GetLongTermEventsActionRequest request = new Aesop$GetLongTermEventsActionRequest();
	public Aesop$GetLongTermEventsActionResponse response;
    
    public Aesop$GetLongTermEvents() {
		super("GetLongTermEvents");
	}
    
    private String serializeRequest() throws JSONException {
        JSONObject json = new JSONObject();
        request.toJson(json);
        return json.toString();
    }
    
    private Aesop$GetLongTermEventsActionResponse deserializeResponse(String serialized) throws JSONException {
        JSONObject json = new JSONObject(serialized);
        Aesop$GetLongTermEventsActionResponse response = new Aesop$GetLongTermEventsActionResponse();
        response.fromJson(json);
        return response;
    }
    
	/**
	 * If post or parsing throws, the assignment is skipped, so response keeps its earlier value,
	 * which is null before the first successful call.
	 */
	public void connect(Aesop$ActionComm comm) throws JSONException {
	    String requestString = serializeRequest();
        String responseString = comm.post(actionName, requestString);
        this.response = deserializeResponse(responseString);
	}
}
