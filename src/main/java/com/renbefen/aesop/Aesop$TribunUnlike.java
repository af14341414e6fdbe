/*
 * Sends one remote action. connect turns the request's fields into a JSON string, posts it through
 * the given comm object under the action name, and parses the reply into a fresh response. It
 * reuses the like request and response types, so callers fill request before calling connect and
 * read response afterwards.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunUnlike extends Aesop$_Action {
    
    private String serializeRequest() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        request.toJson(jsonObj);
        return jsonObj.toString();
    }
    
    private Aesop$TribunLikeResponse deserializeResponse(String json) throws JSONException {
        Aesop$TribunLikeResponse response = new Aesop$TribunLikeResponse();
        JSONObject jsonObj = new JSONObject(json);
        response.fromJson(jsonObj);
        return response;
    }
    
    public final Aesop$TribunLikeRequest request = new Aesop$TribunLikeRequest();
    /**
     * Stays null until connect succeeds; if posting or parsing throws, it keeps whatever value it
     * had before.
     */
    public Aesop$TribunLikeResponse response;
    
    public Aesop$TribunUnlike() {
        super("TribunUnlike");
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String requestJson = this.serializeRequest();
        String resultJson = comm.post(actionName, requestJson);
        
        this.response = this.deserializeResponse(resultJson);
    }

}
