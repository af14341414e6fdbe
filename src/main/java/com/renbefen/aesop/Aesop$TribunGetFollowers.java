/*
 * Fetches the followers list: callers fill request, call connect, then read response. connect
 * serializes the request into a JSON string, posts it via Aesop$ActionComm under this action's
 * name, and parses the returned text into a new response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetFollowers extends Aesop$_Action {
    public Aesop$TribunGetFollowersActionResponse response = null;
    public final Aesop$TribunGetFollowersActionRequest request = new Aesop$TribunGetFollowersActionRequest();

    public Aesop$TribunGetFollowers() {
        super("TribunGetFollowers");
    }

    private String serializeRequest() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        request.toJson(jsonObject);

        return jsonObject.toString();
    }

    private Aesop$TribunGetFollowersActionResponse deserializeResponse(String response) throws JSONException {
        Aesop$TribunGetFollowersActionResponse actionResponse =
                new Aesop$TribunGetFollowersActionResponse();
        JSONObject jsonReqObject = new JSONObject(response);
        actionResponse.fromJson(jsonReqObject);

        return actionResponse;
    }

    public void connect(Aesop$ActionComm actionComm) throws JSONException {
        String serializedRequest = serializeRequest();
        String serializedResponse = actionComm.post(actionName, serializedRequest);
        // If serializing, posting or parsing throws, response is not assigned and keeps its
        // earlier value.
        response = deserializeResponse(serializedResponse);
    }
}
