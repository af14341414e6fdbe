/*
 * Performs the profile update. connect serializes request to a JSON string, posts it through comm
 * under the action name, and turns the reply into a new response. The request object is final, so
 * callers set its fields in place before calling connect.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$UpdateUserProfile extends Aesop$_Action {
    
    private String serializeRequest() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        request.toJson(jsonObj);
        return jsonObj.toString();
    }
    
    private Aesop$UpdateUserProfileActionResponse deserializeResponse(String json) throws JSONException {
        Aesop$UpdateUserProfileActionResponse response = new Aesop$UpdateUserProfileActionResponse();
        JSONObject jsonObj = new JSONObject(json);
        response.fromJson(jsonObj);
        return response;
    }
    
    public final Aesop$UpdateUserProfileActionRequest request = new Aesop$UpdateUserProfileActionRequest();
    /**
     * Reassigned by every successful connect call.
     */
    public Aesop$UpdateUserProfileActionResponse response;
    
    public Aesop$UpdateUserProfile() {
        super("UpdateUserProfile");
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String requestJson = this.serializeRequest();
        String resultJson = comm.post(actionName, requestJson);
        
        this.response = this.deserializeResponse(resultJson);
    }

}
