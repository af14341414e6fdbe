/*
 * Sends the TribunGetNotifications action. The request is serialized to JSON text and posted via
 * Aesop$ActionComm with the fixed action name. The reply is parsed into a new response object
 * stored on this instance.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetNotifications extends Aesop$_Action {
    public final Aesop$TribunGetNotificationsActionRequest request = new Aesop$TribunGetNotificationsActionRequest();
    public Aesop$TribunGetNotificationsActionResponse response;

    public Aesop$TribunGetNotifications() {
        super("TribunGetNotifications");
    }

    private String serializeRequest() throws JSONException
    {
        JSONObject requestJson = new JSONObject();
        this.request.toJson(requestJson);
        return requestJson.toString();
    }

    private Aesop$TribunGetNotificationsActionResponse deserializeResponse(String responseJson) throws JSONException
    {
        Aesop$TribunGetNotificationsActionResponse response = new Aesop$TribunGetNotificationsActionResponse();
        JSONObject json = new JSONObject(responseJson);
        response.fromJson(json);
        return response;
    }

    /**
     * Each call replaces response with a freshly built object. A JSONException from serializing or
     * parsing propagates and leaves the previous response in place.
     */
    public void connect(Aesop$ActionComm comm) throws JSONException {
        String requestString = serializeRequest();
        String responseString = comm.post(this.actionName, requestString);
        this.response = deserializeResponse(responseString);
    }
}
