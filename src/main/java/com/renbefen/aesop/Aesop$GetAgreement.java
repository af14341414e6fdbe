/*
 * Runs the GetAgreement action. connect serializes the request object, which is created once in
 * the constructor, posts the JSON text through the channel under the inherited actionName, and
 * stores the parsed reply. response stays null until a call succeeds.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetAgreement extends Aesop$_Action {

    public final Aesop$GetAgreementActionRequest request;
    public Aesop$GetAgreementActionResponse response;

    public Aesop$GetAgreement() {
        super("GetAgreement");
        request = new Aesop$GetAgreementActionRequest();
    }

    private String serializeRequest() throws JSONException {
        JSONObject json = new JSONObject();
        request.toJson(json);
        return json.toString();
    }

    private Aesop$GetAgreementActionResponse deserializeResponse(String response) throws JSONException {
        Aesop$GetAgreementActionResponse result = new Aesop$GetAgreementActionResponse();
        result.fromJson(new JSONObject(response));
        return result;
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String request = serializeRequest();
        String response = comm.post(actionName, request);
        // Set only after parsing succeeds. A malformed reply throws JSONException and leaves the
        // old response untouched.
        this.response = deserializeResponse(response);
    }
}
