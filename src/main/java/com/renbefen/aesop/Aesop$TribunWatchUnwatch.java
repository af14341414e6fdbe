/*
 * Performs the watch or unwatch action. connect serializes request to JSON, posts the string
 * through comm under the action name, and parses the returned string into a new response. Because
 * request is final and built with the action, callers set its userId and isWatch before connect.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunWatchUnwatch extends Aesop$_Action {
    
    private String serializeRequest() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        request.toJson(jsonObj);
        return jsonObj.toString();
    }
    
    private Aesop$TribunWatchUnwatchUserActionResponse deserializeResponse(String json) throws JSONException {
        Aesop$TribunWatchUnwatchUserActionResponse response = new Aesop$TribunWatchUnwatchUserActionResponse();
        JSONObject jsonObj = new JSONObject(json);
        response.fromJson(jsonObj);
        return response;
    }
    
    public final Aesop$TribunWatchUnwatchUserActionRequest request = new Aesop$TribunWatchUnwatchUserActionRequest();
    /**
     * Set only after both the post and the parse succeed.
     */
    public Aesop$TribunWatchUnwatchUserActionResponse response;
    
    public Aesop$TribunWatchUnwatch() {
        super("TribunWatchUnwatch");
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String requestJson = this.serializeRequest();
        String resultJson = comm.post(actionName, requestJson);
        
        this.response = this.deserializeResponse(resultJson);
    }

}
