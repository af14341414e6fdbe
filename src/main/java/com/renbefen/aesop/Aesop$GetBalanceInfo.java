/*
 * Performs the GetBalanceInfo round trip. connect writes the request into a new JSONObject, posts
 * that text through comm under the inherited actionName, and parses the returned string into a new
 * response object. response remains null until the first successful call.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetBalanceInfo extends Aesop$_Action {

    public final Aesop$GetBalanceInfoActionRequest request;
    public Aesop$GetBalanceInfoActionResponse response;

    public Aesop$GetBalanceInfo() {
        super("GetBalanceInfo");
        request = new Aesop$GetBalanceInfoActionRequest();
    }

    private String serializeRequest() throws JSONException {
        JSONObject json = new JSONObject();
        request.toJson(json);
        return json.toString();
    }

    private Aesop$GetBalanceInfoActionResponse deserializeResponse(String response) throws JSONException {
        Aesop$GetBalanceInfoActionResponse result = new Aesop$GetBalanceInfoActionResponse();
        result.fromJson(new JSONObject(response));
        return result;
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String request = serializeRequest();
        String response = comm.post(actionName, request);
        // Replaced only when parsing completes. Any exception earlier in connect leaves the old
        // value.
        this.response = deserializeResponse(response);
    }
}
