/*
 * Runs the TribunLike action for the feed named in request. connect serializes the request to
 * JSON, posts it through Aesop$ActionComm under the action name, and parses the reply into
 * response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunLike extends Aesop$_Action {
    public final Aesop$TribunLikeRequest request = new Aesop$TribunLikeRequest();
    public Aesop$TribunLikeResponse response;

    public Aesop$TribunLike() {
        super("TribunLike");
    }

    private String serializeRequest() throws JSONException
    {
        JSONObject requestJson = new JSONObject();
        this.request.toJson(requestJson);
        return requestJson.toString();
    }

    private Aesop$TribunLikeResponse deserializeResponse(String responseJson) throws JSONException
    {
        Aesop$TribunLikeResponse response = new Aesop$TribunLikeResponse();
        JSONObject json = new JSONObject(responseJson);
        response.fromJson(json);
        return response;
    }

    /**
     * request must be filled in before this call, and response is only assigned after the reply
     * parses without error.
     */
    public void connect(Aesop$ActionComm comm) throws JSONException {
        String requestString = serializeRequest();
        String responseString = comm.post(this.actionName, requestString);
        this.response = deserializeResponse(responseString);
    }
}
