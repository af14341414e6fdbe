/*
 * Runs one exchange under the action name "TribunUnfollowUser" but reuses the request and response
 * types named for following, so only the name passed to the base constructor sets this action
 * apart from other users of those types. connect serializes the request, posts it through the
 * communicator and parses the reply.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunUnfollowUser extends Aesop$_Action {

    public final Aesop$TribunFollowUserActionRequest request;

    public Aesop$TribunFollowUserActionResponse response;

    public Aesop$TribunUnfollowUser() {
        super("TribunUnfollowUser");
        this.request = new Aesop$TribunFollowUserActionRequest();
    }

    private String serializeRequest() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        request.toJson(jsonObject);
        return jsonObject.toString();
    }

    private Aesop$TribunFollowUserActionResponse deserializeResponse(String response) throws JSONException {
        Aesop$TribunFollowUserActionResponse result;

        result = new Aesop$TribunFollowUserActionResponse();
        result.fromJson(new JSONObject(response));

        return result;
    }

    /**
     * The caller fills the request before this call; the response field changes only after the
     * reply parses without a JSONException.
     */
    public void connect(Aesop$ActionComm actionComm) throws JSONException {
        String rawRequest;
        String rawResponse;

        rawRequest = serializeRequest();
        rawResponse = actionComm.post(this.actionName, rawRequest);

        response = deserializeResponse(rawResponse);
    }
}
