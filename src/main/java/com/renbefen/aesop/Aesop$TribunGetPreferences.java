/*
 * Performs the TribunGetPreferences action. It turns request into JSON text, posts it through
 * Aesop$ActionComm with the action name set in the constructor, and stores the parsed reply in
 * response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetPreferences extends Aesop$_Action {
    public final Aesop$TribunGetPreferencesActionRequest request = new Aesop$TribunGetPreferencesActionRequest();
    public Aesop$TribunGetPreferencesActionResponse response;

    public Aesop$TribunGetPreferences() {
        super("TribunGetPreferences");
    }

    private String serializeRequest() throws JSONException
    {
        JSONObject requestJson = new JSONObject();
        this.request.toJson(requestJson);
        return requestJson.toString();
    }

    private Aesop$TribunGetPreferencesActionResponse deserializeResponse(String responseJson) throws JSONException
    {
        Aesop$TribunGetPreferencesActionResponse response = new Aesop$TribunGetPreferencesActionResponse();
        JSONObject json = new JSONObject(responseJson);
        response.fromJson(json);
        return response;
    }

    /**
     * The request is read at call time, so fields set after construction are included. connect
     * waits for post to return the reply string before parsing it.
     */
    public void connect(Aesop$ActionComm comm) throws JSONException {
        String requestString = serializeRequest();
        String responseString = comm.post(this.actionName, requestString);
        this.response = deserializeResponse(responseString);
    }
}
