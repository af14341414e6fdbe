/*
 * Wraps the PlayIddaa exchange. connect serializes request to a JSON string, posts it with
 * this.actionName through the given Aesop$ActionComm, and stores the parsed reply in response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PlayIddaa extends Aesop$_Action {
    /**
     * Stays the same object for the lifetime of the action, so set its fields before calling
     * connect.
     */
    public final Aesop$PlayIddaaActionRequest request = new Aesop$PlayIddaaActionRequest();
    public Aesop$PlayIddaaActionResponse response;

    public Aesop$PlayIddaa() {
        super("PlayIddaa");
    }

    private String serializeRequest() throws JSONException {
        JSONObject parent = new JSONObject();
        this.request.toJson(parent);
        return parent.toString();
    }

    private Aesop$PlayIddaaActionResponse deserializeResponse(String json) throws JSONException {
        Aesop$PlayIddaaActionResponse response = new Aesop$PlayIddaaActionResponse();
        response.fromJson(new JSONObject(json));
        return response;
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String requestJson = this.serializeRequest();
        String responseJson = comm.post(this.actionName, requestJson);
        // If parsing throws, response keeps its previous value, which is null before the first
        // successful call.
        this.response = this.deserializeResponse(responseJson);
    }
}
