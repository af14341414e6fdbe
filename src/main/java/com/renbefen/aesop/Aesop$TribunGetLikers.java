/*
 * Fetches the users who liked a feed: callers set request.feedId, call connect, then read
 * response. connect serializes the request to a JSON string, posts it via Aesop$ActionComm under
 * this action's name, and parses the result.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetLikers extends Aesop$_Action {
    public Aesop$TribunGetLikersActionResponse response = null;
    public final Aesop$TribunGetLikersActionRequest request = new Aesop$TribunGetLikersActionRequest();

    public Aesop$TribunGetLikers() {
        super("TribunGetLikers");
    }

    private String serializeRequest() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        request.toJson(jsonObject);

        return jsonObject.toString();
    }

    private Aesop$TribunGetLikersActionResponse deserializeResponse(String response) throws JSONException {
        Aesop$TribunGetLikersActionResponse actionResponse =
                new Aesop$TribunGetLikersActionResponse();
        JSONObject jsonReqObject = new JSONObject(response);
        actionResponse.fromJson(jsonReqObject);

        return actionResponse;
    }

    public void connect(Aesop$ActionComm actionComm) throws JSONException {
        String serializedRequest = serializeRequest();
        String serializedResponse = actionComm.post(actionName, serializedRequest);
        // Skipped when any earlier step throws, leaving the previous response, which is null at
        // first.
        response = deserializeResponse(serializedResponse);
    }
}
