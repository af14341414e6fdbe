/*
 * Base for the action classes. It keeps the fixed action name and requires a connect method that
 * performs the exchange through an Aesop$ActionComm.
 */
package com.renbefen.aesop;

import org.json.JSONException;

public abstract class Aesop$_Action
{
	protected final String actionName;

	public Aesop$_Action(String actionName)
	{
		this.actionName = actionName;
	}

	public abstract void connect(Aesop$ActionComm comm) throws JSONException;
}
