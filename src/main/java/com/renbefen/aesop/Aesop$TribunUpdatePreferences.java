/*
 * Runs the preferences-update action. connect serializes request to a JSON string, posts it
 * through the comm object under the action name given to the superclass, and parses the reply into
 * a new response object. The request is created once and reused, so its fields must be set before
 * connect.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunUpdatePreferences extends Aesop$_Action {
    
    private String serializeRequest() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        request.toJson(jsonObj);
        return jsonObj.toString();
    }
    
    private Aesop$TribunUpdatePreferencesActionResponse deserializeResponse(String json) throws JSONException {
        Aesop$TribunUpdatePreferencesActionResponse response = new Aesop$TribunUpdatePreferencesActionResponse();
        JSONObject jsonObj = new JSONObject(json);
        response.fromJson(jsonObj);
        return response;
    }
    
    public final Aesop$TribunUpdatePreferencesActionRequest request = new Aesop$TribunUpdatePreferencesActionRequest();
    /**
     * Replaced by each successful connect, and null before the first one.
     */
    public Aesop$TribunUpdatePreferencesActionResponse response;
    
    public Aesop$TribunUpdatePreferences() {
        super("TribunUpdatePreferences");
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String requestJson = this.serializeRequest();
        String resultJson = comm.post(actionName, requestJson);
        
        this.response = this.deserializeResponse(resultJson);
    }

}
