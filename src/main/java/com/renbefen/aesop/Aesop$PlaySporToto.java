/*
 * Runs one remote call named PlaySporToto. The caller sets fields on the request object before
 * connect, then reads response once it returns. connect serializes the request to a JSON string,
 * posts it through the Aesop$ActionComm under the inherited actionName, and parses the returned
 * text into a fresh response object.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PlaySporToto extends Aesop$_Action {

    public final Aesop$PlaySporTotoActionRequest request = new Aesop$PlaySporTotoActionRequest();
    /**
     * Null before the first successful connect; each later successful call replaces it.
     */
    public Aesop$PlaySporTotoActionResponse response;

    public Aesop$PlaySporToto() {
        super("PlaySporToto");
    }

    private String serializeRequest() throws JSONException {
        JSONObject json = new JSONObject();
        this.request.toJson(json);
        return json.toString();
    }

    private Aesop$PlaySporTotoActionResponse deserializeResponse(String jsonString) throws JSONException {
        Aesop$PlaySporTotoActionResponse response = new Aesop$PlaySporTotoActionResponse();
        JSONObject json = new JSONObject(jsonString);
        response.fromJson(json);
        return response;
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String requestJson = serializeRequest();
        String responseJson = comm.post(this.actionName, requestJson);
        // A failure in posting or parsing throws before this assignment, leaving any earlier
        // response in place.
        this.response = deserializeResponse(responseJson);
    }
}
