/*
 * Requests best-actor entries for a list of user ids: callers fill request.userIds, call connect,
 * then read response. connect turns the request into a JSON string, posts it via Aesop$ActionComm
 * under this action's name, and parses the reply.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetBestActors extends Aesop$_Action {
    public Aesop$TribunGetBestActorsActionResponse response = null;
    public final Aesop$TribunGetBestActorsActionRequest request = new Aesop$TribunGetBestActorsActionRequest();

    public Aesop$TribunGetBestActors() {
        super("TribunGetBestActors");
    }

    private String serializeRequest() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        request.toJson(jsonObject);

        return jsonObject.toString();
    }

    private Aesop$TribunGetBestActorsActionResponse deserializeResponse(String response) throws JSONException {
        Aesop$TribunGetBestActorsActionResponse actionResponse =
                new Aesop$TribunGetBestActorsActionResponse();
        JSONObject jsonReqObject = new JSONObject(response);
        actionResponse.fromJson(jsonReqObject);

        return actionResponse;
    }

    public void connect(Aesop$ActionComm actionComm) throws JSONException {
        String serializedRequest = serializeRequest();
        String serializedResponse = actionComm.post(actionName, serializedRequest);
        // If post or parsing throws, this assignment is skipped and response keeps its previous
        // value.
        response = deserializeResponse(serializedResponse);
    }
}
