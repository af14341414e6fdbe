/*
 * Carries out the TribunGetUser action. The request's JSON form is posted through Aesop$ActionComm
 * under the action name, and the reply text is parsed into a fresh response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetUser extends Aesop$_Action {
    public final Aesop$TribunGetUserActionRequest request = new Aesop$TribunGetUserActionRequest();
    public Aesop$TribunGetUserActionResponse response;

    public Aesop$TribunGetUser() {
        super("TribunGetUser");
    }

    private String serializeRequest() throws JSONException
    {
        JSONObject requestJson = new JSONObject();
        this.request.toJson(requestJson);
        return requestJson.toString();
    }

    private Aesop$TribunGetUserActionResponse deserializeResponse(String responseJson) throws JSONException
    {
        Aesop$TribunGetUserActionResponse response = new Aesop$TribunGetUserActionResponse();
        JSONObject json = new JSONObject(responseJson);
        response.fromJson(json);
        return response;
    }

    /**
     * An exception from any step stops the method before the assignment, leaving response as it
     * was. A successful call overwrites any earlier response.
     */
    public void connect(Aesop$ActionComm comm) throws JSONException {
        String requestString = serializeRequest();
        String responseString = comm.post(this.actionName, requestString);
        this.response = deserializeResponse(responseString);
    }
}
