/*
 * Runs the ShareCoupon action in one call: the caller fills the fixed request object, and connect
 * turns it into a JSON string, posts it through the given channel under the action name, and
 * parses the reply into a new response object.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$ShareCoupon extends Aesop$_Action{
	/**
	 * Created once and final, so callers set its fields before connect rather than replacing it.
	 */
	public final Aesop$ShareCouponActionRequest request=new Aesop$ShareCouponActionRequest();
	public Aesop$ShareCouponActionResponse response;
	
	public Aesop$ShareCoupon() {
		super("ShareCoupon");
	}
	
	private String serializeRequest() throws JSONException{
		JSONObject json=new JSONObject();
		request.toJson(json);
		return json.toString();
	}
	private Aesop$ShareCouponActionResponse deserializeResponse(String raw) throws JSONException {
		Aesop$ShareCouponActionResponse response=new Aesop$ShareCouponActionResponse();
		JSONObject json=new JSONObject(raw);
		response.fromJson(json);
		return response;
	}

	public void connect(Aesop$ActionComm comm) throws JSONException{
	String raw_request=this.serializeRequest();
	String raw_response=comm.post(this.actionName, raw_request);
	// Assigned only after parsing succeeds, so a JSONException leaves the previous response in
	// place.
	this.response=this.deserializeResponse(raw_response);
	}
}
