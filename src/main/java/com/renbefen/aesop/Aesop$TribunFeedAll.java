/*
 * Runs the TribunFeedAll action. The caller fills the request fields, calls connect with a
 * communication object, and then reads the parsed reply from response. connect turns the request
 * into a JSON string, posts it under the inherited action name, and parses the returned text into
 * a feed response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunFeedAll extends Aesop$_Action {

    /**
     * Final and created together with the action, so callers set its fields in place before
     * connect.
     */
    public final Aesop$TribunFeedActionRequest request = new Aesop$TribunFeedActionRequest();
    /**
     * Stays null until a connect call completes, and each successful call replaces it with a new
     * object.
     */
    public Aesop$TribunFeedActionResponse response;

    public Aesop$TribunFeedAll()
    {
        super("TribunFeedAll");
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
        // If posting or parsing throws, this assignment is skipped and response keeps its previous
        // value.
        response = deserializeResponse(responseMessage);
    }

}
