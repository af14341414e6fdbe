/*
 * Sends a named action's request text and returns the server's reply text.
 */
package com.renbefen.aesop;

import org.json.JSONObject;

public interface Aesop$ActionComm {

	public String post(String action, String request);
	
}
