/*
 * Fetches the list of users being followed: callers fill request, call connect, then read
 * response. connect serializes the request into a JSON string, posts it through Aesop$ActionComm
 * under this action's name, and parses the reply.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetFollowings extends Aesop$_Action {
    /**
     * Null before the first connect; replaced by a fresh object only when a call completes without
     * an exception.
     */
    public Aesop$TribunGetFollowingsActionResponse response = null;
    public final Aesop$TribunGetFollowingsActionRequest request = new Aesop$TribunGetFollowingsActionRequest();

    public Aesop$TribunGetFollowings() {
        super("TribunGetFollowings");
    }

    private String serializeRequest() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        request.toJson(jsonObject);

        return jsonObject.toString();
    }

    private Aesop$TribunGetFollowingsActionResponse deserializeResponse(String response) throws JSONException {
        Aesop$TribunGetFollowingsActionResponse actionResponse =
                new Aesop$TribunGetFollowingsActionResponse();
        JSONObject jsonReqObject = new JSONObject(response);
        actionResponse.fromJson(jsonReqObject);

        return actionResponse;
    }

    public void connect(Aesop$ActionComm actionComm) throws JSONException {
        String serializedRequest = serializeRequest();
        String serializedResponse = actionComm.post(actionName, serializedRequest);
        response = deserializeResponse(serializedResponse);
    }
}
