/*
 * Performs the PlayIddaaMultiple exchange. connect converts request to JSON text, posts it with
 * this.actionName through the given Aesop$ActionComm, and parses the returned text into a new
 * response object.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PlayIddaaMultiple extends Aesop$_Action {
    public final Aesop$PlayIddaaMultipleActionRequest request = new Aesop$PlayIddaaMultipleActionRequest();
    public Aesop$PlayIddaaMultipleActionResponse response;

    public Aesop$PlayIddaaMultiple() {
        super("PlayIddaaMultiple");
    }

    private String serializeRequest() throws JSONException {
        JSONObject parent = new JSONObject();
        this.request.toJson(parent);
        return parent.toString();
    }

    private Aesop$PlayIddaaMultipleActionResponse deserializeResponse(String json) throws JSONException {
        Aesop$PlayIddaaMultipleActionResponse response = new Aesop$PlayIddaaMultipleActionResponse();
        response.fromJson(new JSONObject(json));
        return response;
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String requestJson = this.serializeRequest();
        String responseJson = comm.post(this.actionName, requestJson);
        // Any JSONException from building or parsing propagates to the caller, and response is
        // then left as it was.
        this.response = this.deserializeResponse(responseJson);
    }
}
