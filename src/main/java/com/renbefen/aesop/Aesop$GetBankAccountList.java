/*
 * Runs the GetBankAccountList action. connect serializes the request object, which is created once
 * and held in a final field, posts the JSON text through the channel under the inherited
 * actionName, and parses the reply into a new response object that callers read afterwards.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetBankAccountList extends Aesop$_Action {

    public final Aesop$GetBankAccountListActionRequest request;
    public Aesop$GetBankAccountListActionResponse response;

    public Aesop$GetBankAccountList() {
        super("GetBankAccountList");
        request = new Aesop$GetBankAccountListActionRequest();
    }

    private String serializeRequest() throws JSONException {
        JSONObject json = new JSONObject();
        request.toJson(json);
        return json.toString();
    }

    private Aesop$GetBankAccountListActionResponse deserializeResponse(String response) throws JSONException {
        Aesop$GetBankAccountListActionResponse result = new Aesop$GetBankAccountListActionResponse();
        result.fromJson(new JSONObject(response));
        return result;
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String request = serializeRequest();
        String response = comm.post(actionName, request);
        // Written only after both post and parse succeed, so an exception keeps whatever response
        // was stored before.
        this.response = deserializeResponse(response);
    }
}
