/*
 * Performs the GetBankHelpInfo call: connect turns request into compact JSON text, hands it with
 * the inherited actionName to comm.post, and parses the returned text into a fresh response. Fill
 * request's fields before connect and read response after it; until a call succeeds, response
 * stays null.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetBankHelpInfo extends Aesop$_Action {

	public final Aesop$GetBankHelpInfoActionRequest request = new Aesop$GetBankHelpInfoActionRequest();
	public Aesop$GetBankHelpInfoActionResponse response;
	public Aesop$GetBankHelpInfo() {
		super("GetBankHelpInfo");
	}
	
	private String serializeRequest() throws JSONException {
		JSONObject jO = new JSONObject();
		this.request.toJson(jO);
		return jO.toString();
	}
	
	private Aesop$GetBankHelpInfoActionResponse deserializeResponse(String string) throws JSONException {
		Aesop$GetBankHelpInfoActionResponse abstractionClass = new Aesop$GetBankHelpInfoActionResponse();
		abstractionClass.fromJson(new JSONObject(string));
		return abstractionClass;
	}
	
	public void connect(Aesop$ActionComm comm) throws JSONException {
		String string = this.serializeRequest();
		string = comm.post(this.actionName, string);
		this.response = this.deserializeResponse(string);
	}
}
