/*
 * Runs one request/response exchange. connect turns the request object into a JSON string, sends
 * it through the given Aesop$ActionComm under this.actionName, and parses the returned string into
 * a new response object.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PlayHmtmIddaaAction extends Aesop$_Action {
    /**
     * Final and created up front, so callers fill its fields before calling connect rather than
     * replacing the object.
     */
    public final Aesop$PlayHmtmIddaaActionRequest request = new Aesop$PlayHmtmIddaaActionRequest();
    public Aesop$PlayHmtmIddaaActionResponse response;

    public Aesop$PlayHmtmIddaaAction() {
        super("PlayHmtmIddaaAction");
    }

    private String serializeRequest() throws JSONException {
        JSONObject parent = new JSONObject();
        this.request.toJson(parent);
        return parent.toString();
    }

    private Aesop$PlayHmtmIddaaActionResponse deserializeResponse(String json) throws JSONException {
        Aesop$PlayHmtmIddaaActionResponse response = new Aesop$PlayHmtmIddaaActionResponse();
        response.fromJson(new JSONObject(json));
        return response;
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String requestJson = this.serializeRequest();
        String responseJson = comm.post(this.actionName, requestJson);
        // Assigned only after parsing succeeds, so a JSONException leaves the previous response in
        // place.
        this.response = this.deserializeResponse(responseJson);
    }
}
