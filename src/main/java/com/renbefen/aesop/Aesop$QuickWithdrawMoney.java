/*
 * Runs one remote call named QuickWithdrawMoney. The caller fills the request before connect and
 * reads response after it. connect writes the request as a JSON string, posts it under the
 * inherited actionName through the given Aesop$ActionComm, and parses the returned text into a new
 * response object.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$QuickWithdrawMoney extends Aesop$_Action {

    public final Aesop$QuickWithdrawMoneyActionRequest request = new Aesop$QuickWithdrawMoneyActionRequest();
    /**
     * Null until a connect call succeeds; each later success overwrites it.
     */
    public Aesop$QuickWithdrawMoneyActionResponse response;

    public Aesop$QuickWithdrawMoney() {
        super("QuickWithdrawMoney");
    }

    private String serializeRequest() throws JSONException {
        JSONObject json = new JSONObject();
        this.request.toJson(json);
        return json.toString();
    }

    private Aesop$QuickWithdrawMoneyActionResponse deserializeResponse(String jsonString) throws JSONException {
        Aesop$QuickWithdrawMoneyActionResponse response = new Aesop$QuickWithdrawMoneyActionResponse();
        JSONObject json = new JSONObject(jsonString);
        response.fromJson(json);
        return response;
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String requestJson = serializeRequest();
        String responseJson = comm.post(this.actionName, requestJson);
        // If posting or parsing throws, this line is not reached and the earlier response stays.
        this.response = deserializeResponse(responseJson);
    }
}
