/*
 * Runs the permission update action. connect serializes request, which adds no fields of its own,
 * to JSON, posts it through comm under the action name, and parses the returned text into a new
 * response whose result string the caller can then read.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$UpdatePermission extends Aesop$_Action {
    
    private String serializeRequest() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        request.toJson(jsonObj);
        return jsonObj.toString();
    }
    
    private Aesop$UpdatePermissionActionResponse deserializeResponse(String json) throws JSONException {
        Aesop$UpdatePermissionActionResponse response = new Aesop$UpdatePermissionActionResponse();
        JSONObject jsonObj = new JSONObject(json);
        response.fromJson(jsonObj);
        return response;
    }
    
    public final Aesop$UpdatePermissionActionRequest request = new Aesop$UpdatePermissionActionRequest();
    /**
     * Null until connect finishes; an exception from post or parsing leaves it unchanged.
     */
    public Aesop$UpdatePermissionActionResponse response;
    
    public Aesop$UpdatePermission() {
        super("UpdatePermission");
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String requestJson = this.serializeRequest();
        String resultJson = comm.post(actionName, requestJson);
        
        this.response = this.deserializeResponse(resultJson);
    }

}
