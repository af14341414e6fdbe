/*
 * Runs the GetBalance action. connect serializes the request object, which is built in the
 * constructor, posts the text under the inherited actionName, and stores the parsed reply in
 * response. The request must be filled before connect, because it is read at call time.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetBalance extends Aesop$_Action {

    public final Aesop$GetBalanceActionRequest request;
    public Aesop$GetBalanceActionResponse response;

    public Aesop$GetBalance() {
        super("GetBalance");
        request = new Aesop$GetBalanceActionRequest();
    }

    private String serializeRequest() throws JSONException {
        JSONObject json = new JSONObject();
        request.toJson(json);
        return json.toString();
    }

    private Aesop$GetBalanceActionResponse deserializeResponse(String response) throws JSONException {
        Aesop$GetBalanceActionResponse result = new Aesop$GetBalanceActionResponse();
        result.fromJson(new JSONObject(response));
        return result;
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String request = serializeRequest();
        String response = comm.post(actionName, request);
        // Assigned last, so a failed post or a failed parse keeps the previous response.
        this.response = deserializeResponse(response);
    }
}
