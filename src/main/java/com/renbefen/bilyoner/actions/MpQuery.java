/*
 * Checks one ticket number against one draw on the server and shows the server's result text in an
 * info dialog. A successful reply also carries refreshed Bilyoner cookies and a refreshed session
 * id, which replace the task's copies and are saved to appState.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;
import com.renbefen.bilyoner.views.BilyonerDialog;

public class MpQuery extends ProgressDefaultAsyncTask {
	private String drawId;
	private String ticketNumber;
	private String result;

	public MpQuery(Context context, String drawId, String ticketNumber) {
		super(context);
		this.drawId = drawId;
		this.ticketNumber = ticketNumber;
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.MpQuery action = new Aesop.MpQuery();
		action.request.bilyonerCookies = bilyonerCookies;
		action.request.bilyonerSessionId = bilyonerSessionId;
		action.request.sessionId = sessionId;
		action.request.drawId = drawId;
		action.request.ticketNumber= ticketNumber;
		action.connect(aesopConnection);

		if (action.response.errorCode != 0) {
			errorMessage = action.response.errorMessage;

			if (action.response.errorCode == -10)
				throw new SessionExpiredException();
			else {
				errorMessage = action.response.errorMessage;
				throw new CantFetchDataException();
			}
		} else {
			result = action.response.result;
			// The reply's cookies and session id replace the task's fields without any check
			// before they are passed to appState.
			bilyonerCookies = action.response.bilyonerCookies;
			bilyonerSessionId = action.response.bilyonerSessionId;

			appState.setBilyonerCookies(bilyonerCookies);
			appState.setBilyonerSessionId(bilyonerSessionId);
		}
	}

	@Override
	protected void onComplete() {
		// result is used unchanged as the dialog message, with the alert icon and the info title.
		new BilyonerDialog(context, context.getString(R.string.info_title),
				android.R.drawable.ic_dialog_alert, result, false).show();
	}
}
