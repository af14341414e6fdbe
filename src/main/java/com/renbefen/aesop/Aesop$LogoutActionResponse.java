/*
 * Logout reply that carries only the base error fields; both JSON methods delegate to
 * Aesop$BaseActionResponse unchanged.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;



public class Aesop$LogoutActionResponse extends Aesop$BaseActionResponse implements Serializable {

	/* JSON Methods */

	public void fromJson (JSONObject jo) throws JSONException {
		super.fromJson(jo);
		
	}


	public void toJson (JSONObject jo) throws JSONException {
		super.toJson(jo);
	
	}

}
