/*
 * Reply to saving a push id that holds only the base error fields; both JSON methods pass straight
 * to the superclass.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$SavePushIdActionResponse extends Aesop$BaseActionResponse implements Serializable
{
	public void fromJson(JSONObject s) throws JSONException
	{
		super.fromJson(s);
	}

	public void toJson(JSONObject s) throws JSONException
	{
		super.toJson(s);
	}
}
