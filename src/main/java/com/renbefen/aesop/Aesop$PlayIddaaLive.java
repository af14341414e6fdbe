/*
 * Drives the PlayIddaaLive exchange. connect builds the JSON text from request and posts it with
 * this.actionName through the given Aesop$ActionComm. It then parses the reply text into a new
 * response object and stores it.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PlayIddaaLive extends Aesop$_Action {
    public final Aesop$PlayIddaaLiveActionRequest request = new Aesop$PlayIddaaLiveActionRequest();
    public Aesop$PlayIddaaLiveActionResponse response;

    public Aesop$PlayIddaaLive() {
        super("PlayIddaaLive");
    }

    private String serializeRequest() throws JSONException {
        JSONObject parent = new JSONObject();
        this.request.toJson(parent);
        return parent.toString();
    }

    /**
     * Builds a fresh response on each call, so nothing from an earlier reply carries over.
     */
    private Aesop$PlayIddaaLiveActionResponse deserializeResponse(String json) throws JSONException {
        Aesop$PlayIddaaLiveActionResponse response = new Aesop$PlayIddaaLiveActionResponse();
        response.fromJson(new JSONObject(json));
        return response;
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String requestJson = this.serializeRequest();
        String responseJson = comm.post(this.actionName, requestJson);
        this.response = this.deserializeResponse(responseJson);
    }
}
