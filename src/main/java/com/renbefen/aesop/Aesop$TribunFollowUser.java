/*
 * Runs the TribunFollowUser action: the request names a user by a string userId, and the reply is
 * parsed into a response carrying one boolean result. The caller sets request.userId, calls
 * connect, and then reads response.result.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunFollowUser extends Aesop$_Action {

    /**
     * userId is omitted from the JSON when it is null, so only the base keys are sent.
     */
    public final Aesop$TribunFollowUserActionRequest request = new Aesop$TribunFollowUserActionRequest();
    /**
     * Null until connect succeeds, so read response.result only after a call that did not throw.
     */
    public Aesop$TribunFollowUserActionResponse response;

    public Aesop$TribunFollowUser()
    {
        super("TribunFollowUser");
    }

    private String serializeRequest() throws JSONException
    {
        JSONObject json = new JSONObject();
        request.toJson(json);
        return json.toString();
    }

    private Aesop$TribunFollowUserActionResponse deserializeResponse(String message) throws JSONException
    {
        Aesop$TribunFollowUserActionResponse response = new Aesop$TribunFollowUserActionResponse();
        response.fromJson(new JSONObject(message));
        return response;
    }

    public void connect(Aesop$ActionComm comm) throws JSONException
    {
        String requestMessage = serializeRequest();
        String responseMessage = comm.post(actionName, requestMessage);
        // Skipped if the post or the parse throws, so the previous response stays.
        response = deserializeResponse(responseMessage);
    }

}
