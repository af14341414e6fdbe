/*
 * Performs the GetCouponCounts call: connect serializes request to compact JSON text, sends it
 * with the inherited actionName via comm.post, and parses the returned text into a new response.
 * Callers read response only after connect returns; before the first successful call it is null.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetCouponCounts extends Aesop$_Action {

	public final Aesop$GetCouponCountsActionRequest request = new Aesop$GetCouponCountsActionRequest();
	public Aesop$GetCouponCountsActionResponse response;
	public Aesop$GetCouponCounts() {
		super("GetCouponCounts");
	}
	
	private String serializeRequest() throws JSONException {
		JSONObject jO = new JSONObject();
		this.request.toJson(jO);
		return jO.toString();
	}
	
	private Aesop$GetCouponCountsActionResponse deserializeResponse(String string) throws JSONException {
		Aesop$GetCouponCountsActionResponse abstractionClass = new Aesop$GetCouponCountsActionResponse();
		abstractionClass.fromJson(new JSONObject(string));
		return abstractionClass;
	}
	
	public void connect(Aesop$ActionComm comm) throws JSONException {
		String string = this.serializeRequest();
		string = comm.post(this.actionName, string);
		this.response = this.deserializeResponse(string);
	}
}
