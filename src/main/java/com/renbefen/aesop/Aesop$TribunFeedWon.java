/*
 * Runs the TribunFeedWon action with the shared feed query request and stores the parsed feed
 * list. The caller fills request, calls connect, then reads response. connect serializes, posts
 * under the action name, and parses in that order.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunFeedWon extends Aesop$_Action {

    /**
     * Shared feed request, filled in place before connect.
     */
    public final Aesop$TribunFeedActionRequest request = new Aesop$TribunFeedActionRequest();
    /**
     * Null until a connect succeeds.
     */
    public Aesop$TribunFeedActionResponse response;

    public Aesop$TribunFeedWon()
    {
        super("TribunFeedWon");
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
        // Only reached when both the post and the parse succeed, so a failed call keeps the older
        // result.
        response = deserializeResponse(responseMessage);
    }

}
