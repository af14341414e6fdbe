/*
 * Runs the GetSharedCoupon action. The caller sets request.uuid and calls connect. connect
 * serializes the request, posts it under the action name through comm, and replaces response with
 * a new object parsed from the reply text.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetSharedCoupon extends Aesop$_Action {

	public final Aesop$GetSharedCouponActionRequest request = new Aesop$GetSharedCouponActionRequest();
	public Aesop$GetSharedCouponActionResponse response;
    
    public Aesop$GetSharedCoupon() {
		super("GetSharedCoupon");
	}
    
    private String serializeRequest() throws JSONException {
        JSONObject json = new JSONObject();
        request.toJson(json);
        return json.toString();
    }
    
    private Aesop$GetSharedCouponActionResponse deserializeResponse(String serialized) throws JSONException {
        JSONObject json = new JSONObject(serialized);
        Aesop$GetSharedCouponActionResponse response = new Aesop$GetSharedCouponActionResponse();
        response.fromJson(json);
        return response;
    }
    
	/**
	 * If post or parsing throws, response is not reassigned and keeps its prior value.
	 */
	public void connect(Aesop$ActionComm comm) throws JSONException {
	    String requestString = serializeRequest();
        String responseString = comm.post(actionName, requestString);
        this.response = deserializeResponse(responseString);
	}
}
