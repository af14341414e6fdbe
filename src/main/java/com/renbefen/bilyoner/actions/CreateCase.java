/*
 * Submits a support case made from a category id, description body, account number, name and email
 * with Aesop.CreateCase, sending only the session id and no Bilyoner cookies. When the error code
 * is zero, doTask stores the server's result message. onComplete shows that message as a long
 * toast and returns to MainMenu. onException rethrows the stored exception so it can branch on its
 * type and show a matching BilyonerDialog.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.renbefen.Aesop;
import com.renbefen.AesopConnection;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.MainMenu;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.NoConnectionException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;
import com.renbefen.bilyoner.views.BilyonerDialog;

public class CreateCase extends ProgressDefaultAsyncTask {
	private final String categoryId;
	private final String body;
	private final String accountNo;
	private final String name;
	private final String email;

	private String resultMsg;

	public CreateCase(Context context, String categoryId, String body, String accountNo, String name, String email) {
		super(context);

		this.categoryId = categoryId;
		this.body = body;
		this.accountNo = accountNo;
		this.name = name;
		this.email = email;
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.CreateCase createCase = new Aesop.CreateCase();
		createCase.request.accountNo = accountNo;
		createCase.request.categoryId = categoryId;
		// The form's body text is sent in the request's description field.
		createCase.request.description = body;
		createCase.request.email = email;
		createCase.request.name = name;
		createCase.request.sessionId = sessionId;

		createCase.connect(aesopConnection);

		// Code -10 throws SessionExpiredException and any other non-zero code throws
		// CantFetchDataException. errorMessage is filled first because onException shows it in
		// both of those cases.
		if (createCase.response.errorCode != 0) {
			errorMessage = createCase.response.errorMessage;
			if (createCase.response.errorCode == -10) {
				throw new SessionExpiredException();
			}
			errorMessage = createCase.response.errorMessage;
			throw new CantFetchDataException();
		}

		resultMsg = createCase.response.resultMessage;
	}

	@Override
	protected void onException() {
		try {
			// Rethrowing the stored exception lets the catch clauses below pick a dialog by
			// exception type. The catch-all Exception clause must stay last, because Java rejects
			// a subclass catch placed after its superclass.
			throw exception;
		} catch (NoConnectionException e) {
			BilyonerDialog dialog = new BilyonerDialog(context, context.getString(R.string.connection_not_available), false);
			dialog.show();
		} catch (AesopConnection.HttpException e) {
			// The HTTP response code is formatted into error_http_suffix and appended after the
			// generic server error text, separated by a space.
			BilyonerDialog dialog = new BilyonerDialog(context, context.getString(R.string.error_connection_server) + " "
					+ context.getString(R.string.error_http_suffix, e.getHttpResponseCode()), false);
			dialog.show();
		} catch (CantFetchDataException e) {
			// errorMessage is the server text that doTask stored before throwing
			// CantFetchDataException.
			BilyonerDialog dialog = new BilyonerDialog(context, errorMessage, false);
			dialog.show();
		} catch (SessionExpiredException e) {
			// For an expired session, the dialog's OK button carries this intent, which returns to
			// MainMenu and clears the screens above it.
			Intent intent = new Intent(context, MainMenu.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

			BilyonerDialog dialog = new BilyonerDialog(context, android.R.drawable.ic_dialog_alert,
					context.getString(R.string.error_title), errorMessage, context.getString(R.string.ok), intent, null, null, false, false);
			dialog.show();
		} catch (Exception e) {
			BilyonerDialog dialog = new BilyonerDialog(context, context.getString(R.string.error_all_others), false);
			dialog.show();
		}
	}

	@Override
	protected void onComplete() {
		// The toast is shown before MainMenu starts. Because of CLEAR_TOP and SINGLE_TOP, an
		// existing MainMenu is brought forward instead of a new copy being added.
		Intent intent = new Intent(context, MainMenu.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

		Toast.makeText(context, resultMsg, Toast.LENGTH_LONG).show();

		context.startActivity(intent);
	}
}
