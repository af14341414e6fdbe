/*
 * Runs the GetSettings action. connect serializes the request, posts it with the action name
 * through comm, and stores a new response parsed from the returned text. The caller reads the
 * flags from response afterward.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetSettings extends Aesop$_Action {

	public final Aesop$GetSettingsActionRequest request = new Aesop$GetSettingsActionRequest();
	public Aesop$GetSettingsActionResponse response;
    
    public Aesop$GetSettings() {
		super("GetSettings");
	}
    
    private String serializeRequest() throws JSONException {
        JSONObject json = new JSONObject();
        request.toJson(json);
        return json.toString();
    }
    
    private Aesop$GetSettingsActionResponse deserializeResponse(String serialized) throws JSONException {
        JSONObject json = new JSONObject(serialized);
        Aesop$GetSettingsActionResponse response = new Aesop$GetSettingsActionResponse();
        response.fromJson(json);
        return response;
    }
    
	/**
	 * An exception from post or parsing skips the assignment, so response keeps its earlier value.
	 */
	public void connect(Aesop$ActionComm comm) throws JSONException {
	    String requestString = serializeRequest();
        String responseString = comm.post(actionName, requestString);
        this.response = deserializeResponse(responseString);
	}
}
