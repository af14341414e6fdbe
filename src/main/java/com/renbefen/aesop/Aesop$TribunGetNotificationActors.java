/*
 * Runs the TribunGetNotificationActors call. connect turns the request into a JSON string, posts
 * it through the given Aesop$ActionComm under the action name, and parses the reply into a fresh
 * response object. Callers fill request before connect and read response after it returns.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetNotificationActors extends Aesop$_Action {
    public final Aesop$TribunGetNotificationActorsActionRequest request = new Aesop$TribunGetNotificationActorsActionRequest();
    public Aesop$TribunGetNotificationActorsActionResponse response;

    public Aesop$TribunGetNotificationActors() {
        super("TribunGetNotificationActors");
    }

    private String serializeRequest() throws JSONException
    {
        JSONObject requestJson = new JSONObject();
        this.request.toJson(requestJson);
        return requestJson.toString();
    }

    private Aesop$TribunGetNotificationActorsActionResponse deserializeResponse(String responseJson) throws JSONException
    {
        Aesop$TribunGetNotificationActorsActionResponse response = new Aesop$TribunGetNotificationActorsActionResponse();
        JSONObject json = new JSONObject(responseJson);
        response.fromJson(json);
        return response;
    }

    /**
     * If the reply is not a JSON object, or a field fails to parse, the exception escapes before
     * the assignment. response then keeps whatever it held before, which is null on a new
     * instance.
     */
    public void connect(Aesop$ActionComm comm) throws JSONException {
        String requestString = serializeRequest();
        String responseString = comm.post(this.actionName, requestString);
        this.response = deserializeResponse(responseString);
    }
}
