/*
 * Wraps the TribunGetPhotos action. connect serializes request to a JSON string, posts it under
 * the action name through Aesop$ActionComm, and parses the returned text into response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetPhotos extends Aesop$_Action {
    public final Aesop$TribunGetPhotosActionRequest request = new Aesop$TribunGetPhotosActionRequest();
    public Aesop$TribunGetPhotosActionResponse response;

    public Aesop$TribunGetPhotos() {
        super("TribunGetPhotos");
    }

    private String serializeRequest() throws JSONException
    {
        JSONObject requestJson = new JSONObject();
        this.request.toJson(requestJson);
        return requestJson.toString();
    }

    /**
     * The object is built locally and only returned once fully parsed, so an exception part way
     * through discards it and connect never stores a half-parsed reply.
     */
    private Aesop$TribunGetPhotosActionResponse deserializeResponse(String responseJson) throws JSONException
    {
        Aesop$TribunGetPhotosActionResponse response = new Aesop$TribunGetPhotosActionResponse();
        JSONObject json = new JSONObject(responseJson);
        response.fromJson(json);
        return response;
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String requestString = serializeRequest();
        String responseString = comm.post(this.actionName, requestString);
        this.response = deserializeResponse(responseString);
    }
}
