/*
 * Sends a request that carries only the base request fields, under the action name given to the
 * base constructor, and stores the parsed notification counts. connect serializes the request to a
 * JSON string, posts it through the supplied communicator and parses the reply.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunPollNotifications extends Aesop$_Action {

    /**
     * Typed as the base request because this action adds no fields of its own; the reference is
     * final, but its fields stay writable for the caller to set before connect.
     */
    public final Aesop$BaseTribunActionRequest request;

    public Aesop$TribunPollNotificationsActionResponse response;

    public Aesop$TribunPollNotifications() {
        super("TribunPollNotifications");
        this.request = new Aesop$BaseTribunActionRequest();
    }

    private String serializeRequest() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        request.toJson(jsonObject);
        return jsonObject.toString();
    }

    private Aesop$TribunPollNotificationsActionResponse deserializeResponse(String response) throws JSONException {
        Aesop$TribunPollNotificationsActionResponse result;

        result = new Aesop$TribunPollNotificationsActionResponse();
        result.fromJson(new JSONObject(response));

        return result;
    }

    /**
     * A parse failure throws before response is assigned, so the previous value remains.
     */
    public void connect(Aesop$ActionComm actionComm) throws JSONException {
        String rawRequest;
        String rawResponse;

        rawRequest = serializeRequest();
        rawResponse = actionComm.post(this.actionName, rawRequest);

        response = deserializeResponse(rawResponse);
    }
}
