/*
 * Performs the GetCoupons call: connect serializes request, including its integer type, to JSON
 * text, posts it with the inherited actionName through comm, and parses the reply into a new
 * response. response remains null until a call completes, and a failed post or parse leaves the
 * previous one in place.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetCoupons extends Aesop$_Action {

	public final Aesop$GetCouponsActionRequest request = new Aesop$GetCouponsActionRequest();
	public Aesop$GetCouponsActionResponse response;
	public Aesop$GetCoupons() {
		super("GetCoupons");
	}
	
	private String serializeRequest() throws JSONException {
		JSONObject jO = new JSONObject();
		this.request.toJson(jO);
		return jO.toString();
	}
	
	private Aesop$GetCouponsActionResponse deserializeResponse(String string) throws JSONException {
		Aesop$GetCouponsActionResponse abstractionClass = new Aesop$GetCouponsActionResponse();
		abstractionClass.fromJson(new JSONObject(string));
		return abstractionClass;
	}
	
	public void connect(Aesop$ActionComm comm) throws JSONException {
		String string = this.serializeRequest();
		string = comm.post(this.actionName, string);
		this.response = this.deserializeResponse(string);
	}
}
