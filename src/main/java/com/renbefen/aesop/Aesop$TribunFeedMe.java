/*
 * Runs the TribunFeedMe action with the shared feed query request and stores the parsed feed list.
 * Callers fill request, call connect, and read response afterwards. Each connect builds a new JSON
 * string from the request's current fields, so changes made between calls are sent.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunFeedMe extends Aesop$_Action {

    /**
     * Shared feed request, filled in place before connect.
     */
    public final Aesop$TribunFeedActionRequest request = new Aesop$TribunFeedActionRequest();
    /**
     * Holds the result of the most recent successful connect.
     */
    public Aesop$TribunFeedActionResponse response;

    public Aesop$TribunFeedMe()
    {
        super("TribunFeedMe");
    }

    private String serializeRequest() throws JSONException
    {
        JSONObject json = new JSONObject();
        request.toJson(json);
        return json.toString();
    }

    private Aesop$TribunFeedActionResponse deserializeResponse(String message) throws JSONException
    {
        Aesop$TribunFeedActionResponse response = new Aesop$TribunFeedActionResponse();
        response.fromJson(new JSONObject(message));
        return response;
    }

    public void connect(Aesop$ActionComm comm) throws JSONException
    {
        String requestMessage = serializeRequest();
        String responseMessage = comm.post(actionName, requestMessage);
        // Not reached if the post or the parse throws.
        response = deserializeResponse(responseMessage);
    }

}
