/*
 * Performs the GetCaseCategories call by serializing request to JSON text, posting it with the
 * inherited actionName through comm, and parsing the returned text into a new response. Unlike the
 * neighboring actions, its request and response build on Aesop$BaseActionRequest and
 * Aesop$BaseActionResponse rather than the Bilyoner base classes.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetCaseCategories extends Aesop$_Action {

	public final Aesop$GetCaseCategoriesActionRequest request = new Aesop$GetCaseCategoriesActionRequest();
	public Aesop$GetCaseCategoriesActionResponse response;
	public Aesop$GetCaseCategories() {
		super("GetCaseCategories");
	}
	
	private String serializeRequest() throws JSONException {
		JSONObject jO = new JSONObject();
		this.request.toJson(jO);
		return jO.toString();
	}
	
	private Aesop$GetCaseCategoriesActionResponse deserializeResponse(String string) throws JSONException {
		Aesop$GetCaseCategoriesActionResponse abstractionClass = new Aesop$GetCaseCategoriesActionResponse();
		abstractionClass.fromJson(new JSONObject(string));
		return abstractionClass;
	}
	
	public void connect(Aesop$ActionComm comm) throws JSONException {
		String string = this.serializeRequest();
		string = comm.post(this.actionName, string);
		this.response = this.deserializeResponse(string);
	}
}
