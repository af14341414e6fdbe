/*
 * Runs the TribunFeedBest action with the shared feed query request and parses the reply into a
 * feed list. The caller sets request fields first, then calls connect, and then reads response.
 * Inside connect the steps are: serialize, post under the action name, parse.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunFeedBest extends Aesop$_Action {

    /**
     * Shared feed request type, filled in place before connect.
     */
    public final Aesop$TribunFeedActionRequest request = new Aesop$TribunFeedActionRequest();
    /**
     * Remains null until a connect call returns without an exception.
     */
    public Aesop$TribunFeedActionResponse response;

    public Aesop$TribunFeedBest()
    {
        super("TribunFeedBest");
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
        // Reached only after both the post and the parse succeed, so a failure keeps the older
        // response.
        response = deserializeResponse(responseMessage);
    }

}
