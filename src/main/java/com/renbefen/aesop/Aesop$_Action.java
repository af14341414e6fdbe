package com.renbefen.aesop;

public class Aesop$_Action
{
	/**
	 * Fixed at construction and passed to post to name the action.
	 */
	protected final String actionName;

	public Aesop$_Action(String actionName)
	{
		this.actionName = actionName;
	}
}
