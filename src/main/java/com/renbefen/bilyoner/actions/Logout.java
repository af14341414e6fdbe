/*
 * Signs the user out. A background task sends the stored session id, Bilyoner session id and
 * cookies to the server's logout action, removes the local user, and on success clears and saves
 * the Bilyoner session data. The app then returns to the main menu either way: from onComplete on
 * success, or from onException after the failure is logged.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.activities.MainMenu;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

public class Logout extends ProgressDefaultAsyncTask {
	
	public Logout(Context context) {
		super(context);
	}
	
	@Override
	protected void doTask() throws Exception {
		Aesop.Logout action = new Aesop.Logout();
		action.request.bilyonerCookies = bilyonerCookies;
		action.request.sessionId = sessionId;
		action.request.bilyonerSessionId = bilyonerSessionId;
		action.connect(aesopConnection);

		// This runs before the error code is checked, so the local user is removed even when the
		// server rejects the logout.
		user.removeUser(context);

		if (action.response.errorCode != 0) {
			errorMessage = action.response.errorMessage;

			// Code -10 means the session has expired. Any other non-zero code becomes a
			// CantFetchDataException, with the server's message kept in errorMessage.
			if (action.response.errorCode == -10)
				throw new SessionExpiredException();
			else {
				errorMessage = action.response.errorMessage;
				throw new CantFetchDataException();
			}
		} else {
			bilyonerSessionId = null;
			bilyonerCookies = null;
			BilyonerApp.bilyonerCookieCounter = 0;
			BilyonerApp.bilyonerSessionCounter = 0;

			appState.setBilyonerCookies(bilyonerCookies);
			appState.setBilyonerSessionId(bilyonerSessionId);
		}
	}
	
	@Override
	protected void onException() {
		try {
			// On failure the fields were never nulled, so the values held before the call are
			// written back to appState.
			appState.setBilyonerCookies(bilyonerCookies);
			appState.setBilyonerSessionId(bilyonerSessionId);

			// Rethrowing the stored exception lets the catch block log it and then go back to the
			// main menu.
			throw exception;
		} catch (Exception e) {
			Log.w("Bilyoner", e);

			Intent mainMenu = new Intent(context, MainMenu.class);
			// CLEAR_TOP with SINGLE_TOP reuses a running MainMenu and finishes the activities
			// above it, instead of stacking a new one.
			mainMenu.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			context.startActivity(mainMenu);
		}
	}
	
	@Override
	protected void onComplete() {
		Intent mainMenu = new Intent(context, MainMenu.class);
		mainMenu.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		context.startActivity(mainMenu);
	}
}
