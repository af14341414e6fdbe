/*
 * Runs the ForgotPassword action as one round trip. connect turns the final request object into a
 * JSON string, posts it through the given channel under the inherited actionName, and parses the
 * reply into a new response object. Callers fill the request fields before calling connect.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$ForgotPassword extends Aesop$_Action {

    public final Aesop$ForgotPasswordActionRequest request;
    public Aesop$ForgotPasswordActionResponse response;

    public Aesop$ForgotPassword() {
        super("ForgotPassword");
        request = new Aesop$ForgotPasswordActionRequest();
    }

    private String serializeRequest() throws JSONException {
        JSONObject json = new JSONObject();
        request.toJson(json);
        return json.toString();
    }

    private Aesop$ForgotPasswordActionResponse deserializeResponse(String response) throws JSONException {
        Aesop$ForgotPasswordActionResponse result = new Aesop$ForgotPasswordActionResponse();
        result.fromJson(new JSONObject(response));
        return result;
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String request = serializeRequest();
        String response = comm.post(actionName, request);
        // This assignment comes last, so if the post or the parse throws, the previous response
        // (null before any success) is kept.
        this.response = deserializeResponse(response);
    }
}
