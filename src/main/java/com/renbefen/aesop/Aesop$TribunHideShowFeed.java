/*
 * Executes the TribunHideShowFeed action. connect builds JSON text from request, posts it via
 * Aesop$ActionComm with the action name, and keeps the parsed reply in response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunHideShowFeed extends Aesop$_Action {
    public final Aesop$TribunHideShowFeedActionRequest request = new Aesop$TribunHideShowFeedActionRequest();
    public Aesop$TribunHideShowFeedActionResponse response;

    public Aesop$TribunHideShowFeed() {
        super("TribunHideShowFeed");
    }

    private String serializeRequest() throws JSONException
    {
        JSONObject requestJson = new JSONObject();
        this.request.toJson(requestJson);
        return requestJson.toString();
    }

    /**
     * A new response is built each time rather than the old one being refilled, so fields absent
     * from this reply cannot carry over from an earlier call.
     */
    private Aesop$TribunHideShowFeedActionResponse deserializeResponse(String responseJson) throws JSONException
    {
        Aesop$TribunHideShowFeedActionResponse response = new Aesop$TribunHideShowFeedActionResponse();
        JSONObject json = new JSONObject(responseJson);
        response.fromJson(json);
        return response;
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String requestString = serializeRequest();
        String responseString = comm.post(this.actionName, requestString);
        this.response = deserializeResponse(responseString);
    }
}
