/*
 * Performs the GetCouponDetails call: connect serializes request, with its couponId and type, to
 * JSON text, posts it under the inherited actionName through comm, and parses the reply into a new
 * response. Fill request before connect; response stays null until a call completes without
 * throwing.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetCouponDetails extends Aesop$_Action {

	public final Aesop$GetCouponDetailsActionRequest request = new Aesop$GetCouponDetailsActionRequest();
	public Aesop$GetCouponDetailsActionResponse response;
	public Aesop$GetCouponDetails() {
		super("GetCouponDetails");
	}
	
	private String serializeRequest() throws JSONException {
		JSONObject jO = new JSONObject();
		this.request.toJson(jO);
		return jO.toString();
	}
	
	private Aesop$GetCouponDetailsActionResponse deserializeResponse(String string) throws JSONException {
		Aesop$GetCouponDetailsActionResponse abstractionClass = new Aesop$GetCouponDetailsActionResponse();
		abstractionClass.fromJson(new JSONObject(string));
		return abstractionClass;
	}
	
	public void connect(Aesop$ActionComm comm) throws JSONException {
		String string = this.serializeRequest();
		string = comm.post(this.actionName, string);
		this.response = this.deserializeResponse(string);
	}
}
