/*
 * Fetches another user's profile in one round trip: set request.userId, call connect, then read
 * response. connect serializes the request to JSON, posts it through Aesop$ActionComm under this
 * action's name, and parses the returned text.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetAnotherUser extends Aesop$_Action {
    public Aesop$TribunGetAnotherUserActionResponse response = null;
    public final Aesop$TribunGetAnotherUserActionRequest request = new Aesop$TribunGetAnotherUserActionRequest();

    public Aesop$TribunGetAnotherUser() {
        super("TribunGetAnotherUser");
    }

    private String serializeRequest() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        request.toJson(jsonObject);

        return jsonObject.toString();
    }

    private Aesop$TribunGetAnotherUserActionResponse deserializeResponse(String response) throws JSONException {
        Aesop$TribunGetAnotherUserActionResponse actionResponse =
                new Aesop$TribunGetAnotherUserActionResponse();
        JSONObject jsonReqObject = new JSONObject(response);
        actionResponse.fromJson(jsonReqObject);

        return actionResponse;
    }

    public void connect(Aesop$ActionComm actionComm) throws JSONException {
        String serializedRequest = serializeRequest();
        String serializedResponse = actionComm.post(actionName, serializedRequest);
        // Assigned only after parsing succeeds, so a thrown JSONException leaves the earlier
        // response, initially null, in place.
        response = deserializeResponse(serializedResponse);
    }
}
