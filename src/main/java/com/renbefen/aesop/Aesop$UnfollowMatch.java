/*
 * Runs the unfollow action. connect writes request into a JSON string, posts it with comm under
 * the action name, and builds a new response from the reply. The response type adds no fields, so
 * only the parent's fields are read back.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$UnfollowMatch extends Aesop$_Action {
    
    private String serializeRequest() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        request.toJson(jsonObj);
        return jsonObj.toString();
    }
    
    private Aesop$UnfollowMatchActionResponse deserializeResponse(String json) throws JSONException {
        Aesop$UnfollowMatchActionResponse response = new Aesop$UnfollowMatchActionResponse();
        JSONObject jsonObj = new JSONObject(json);
        response.fromJson(jsonObj);
        return response;
    }
    
    public final Aesop$UnfollowMatchActionRequest request = new Aesop$UnfollowMatchActionRequest();
    /**
     * Null until the first connect completes without an exception.
     */
    public Aesop$UnfollowMatchActionResponse response;
    
    public Aesop$UnfollowMatch() {
        super("UnfollowMatch");
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String requestJson = this.serializeRequest();
        String resultJson = comm.post(actionName, requestJson);
        
        this.response = this.deserializeResponse(resultJson);
    }

}
