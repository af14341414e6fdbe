/*
 * Loads the comments of a feed: callers set request.feedId, call connect, then read response.
 * connect serializes the request to a JSON string, posts it with Aesop$ActionComm under this
 * action's name, and parses the reply into a new response object.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetComments extends Aesop$_Action {
    public Aesop$TribunGetCommentsActionResponse response = null;
    public final Aesop$TribunGetCommentsActionRequest request = new Aesop$TribunGetCommentsActionRequest();

    public Aesop$TribunGetComments() {
        super("TribunGetComments");
    }

    private String serializeRequest() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        request.toJson(jsonObject);

        return jsonObject.toString();
    }

    private Aesop$TribunGetCommentsActionResponse deserializeResponse(String response) throws JSONException {
        Aesop$TribunGetCommentsActionResponse actionResponse =
                new Aesop$TribunGetCommentsActionResponse();
        JSONObject jsonReqObject = new JSONObject(response);
        actionResponse.fromJson(jsonReqObject);

        return actionResponse;
    }

    public void connect(Aesop$ActionComm actionComm) throws JSONException {
        String serializedRequest = serializeRequest();
        String serializedResponse = actionComm.post(actionName, serializedRequest);
        // Reached only if posting and parsing both succeed; otherwise the old response, initially
        // null, remains.
        response = deserializeResponse(serializedResponse);
    }
}
