/*
 * Fetches the list of blocked users: callers fill request, call connect, then read response.
 * connect serializes the request to JSON, posts it through Aesop$ActionComm under this action's
 * name, and parses the returned string.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetBlockedUsers extends Aesop$_Action {
    /**
     * Null until a connect call finishes; each successful call replaces it with a freshly parsed
     * object.
     */
    public Aesop$TribunGetBlockedUsersActionResponse response = null;
    public final Aesop$TribunGetBlockedUsersActionRequest request = new Aesop$TribunGetBlockedUsersActionRequest();

    public Aesop$TribunGetBlockedUsers() {
        super("TribunGetBlockedUsers");
    }

    private String serializeRequest() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        request.toJson(jsonObject);

        return jsonObject.toString();
    }

    private Aesop$TribunGetBlockedUsersActionResponse deserializeResponse(String response) throws JSONException {
        Aesop$TribunGetBlockedUsersActionResponse actionResponse =
                new Aesop$TribunGetBlockedUsersActionResponse();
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
