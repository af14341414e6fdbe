/*
 * Runs the TribunFeedAnotherUser action, which sends the usual feed query options plus a target
 * userId and gets back a feed list. The caller fills request, calls connect, and then reads
 * response. connect serializes the request, posts it through the given communication object, and
 * parses the reply.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunFeedAnotherUser extends Aesop$_Action {

    /**
     * Its userId is added to the inherited paging, filter and sort keys when the request is
     * serialized.
     */
    public final Aesop$TribunFeedAnotherUserActionRequest request = new Aesop$TribunFeedAnotherUserActionRequest();
    /**
     * Null until connect succeeds, and replaced on every successful call.
     */
    public Aesop$TribunFeedActionResponse response;

    public Aesop$TribunFeedAnotherUser()
    {
        super("TribunFeedAnotherUser");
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
        // An exception from post or from parsing leaves the previous response untouched.
        response = deserializeResponse(responseMessage);
    }

}
