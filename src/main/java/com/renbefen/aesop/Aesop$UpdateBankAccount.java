/*
 * Performs the bank account update. connect serializes request to JSON, posts it through comm
 * under the action name, and parses the reply into a new response. Fill in request first; response
 * is overwritten on each successful call and left unchanged when posting or parsing throws.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$UpdateBankAccount extends Aesop$_Action {
    
    private String serializeRequest() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        request.toJson(jsonObj);
        return jsonObj.toString();
    }
    
    private Aesop$UpdateBankAccountActionResponse deserializeResponse(String json) throws JSONException {
        Aesop$UpdateBankAccountActionResponse response = new Aesop$UpdateBankAccountActionResponse();
        JSONObject jsonObj = new JSONObject(json);
        response.fromJson(jsonObj);
        return response;
    }
    
    /**
     * Created once per action object and never replaced.
     */
    public final Aesop$UpdateBankAccountActionRequest request = new Aesop$UpdateBankAccountActionRequest();
    public Aesop$UpdateBankAccountActionResponse response;
    
    public Aesop$UpdateBankAccount() {
        super("UpdateBankAccount");
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String requestJson = this.serializeRequest();
        String resultJson = comm.post(actionName, requestJson);
        
        this.response = this.deserializeResponse(resultJson);
    }

}
