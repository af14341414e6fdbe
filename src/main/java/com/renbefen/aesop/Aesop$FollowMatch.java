/*
 * Sends one FollowMatch request through an Aesop$ActionComm and keeps the parsed reply: callers
 * fill request, call connect, then read response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * FollowMatch action definition
 */
public class Aesop$FollowMatch extends Aesop$_Action {

    public final Aesop$FollowMatchActionRequest request = new Aesop$FollowMatchActionRequest();

    /**
     * Stays null until connect completes; if parsing the reply throws, it keeps its previous
     * value.
     */
    public Aesop$FollowMatchActionResponse response;

    public Aesop$FollowMatch() {
        super("FollowMatch");
    }

    private String serializeRequest() throws JSONException {
        JSONObject data = new JSONObject();
        request.toJson(data);
        return data.toString();
    }

    private Aesop$FollowMatchActionResponse deserializeResponse(String data) throws JSONException {
        JSONObject json_data = new JSONObject(data);
        Aesop$FollowMatchActionResponse result = new Aesop$FollowMatchActionResponse();
        result.fromJson(json_data);
        return result;
    }

    /**
     * Serializes request to a JSON string, posts it under actionName, and parses the returned
     * string into a new response object.
     */
    public void connect(Aesop$ActionComm comm) throws JSONException {
        String request_data = serializeRequest();
        String response_data = comm.post(actionName, request_data);
        response = deserializeResponse(response_data);
    }

}
