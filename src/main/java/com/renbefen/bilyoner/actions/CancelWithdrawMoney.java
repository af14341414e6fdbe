/*
 * Cancels a pending withdrawal by its withdrawId with Aesop.CancelWithdrawMoney, sending the
 * session id and the Bilyoner cookies and session id. On success, doTask stores the returned
 * bakiye and success message and writes the refreshed cookies and session id to appState. The
 * class is abstract, and nothing here applies the balance or shows a message. A subclass handles
 * the result and reads it through getSuccessMsg and getBalance.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

public abstract class CancelWithdrawMoney extends ProgressDefaultAsyncTask {
	private final String withdrawId;

	private String balance;
	private String successMsg;

	public CancelWithdrawMoney(Context context, String withdrawId) {
		super(context);
		this.withdrawId = withdrawId;
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.CancelWithdrawMoney cancelWithdrawMoney = new Aesop.CancelWithdrawMoney();
		cancelWithdrawMoney.request.sessionId = sessionId;
		cancelWithdrawMoney.request.bilyonerCookies = bilyonerCookies;
		cancelWithdrawMoney.request.bilyonerSessionId = bilyonerSessionId;
		cancelWithdrawMoney.request.withdrawId = withdrawId;

		cancelWithdrawMoney.connect(aesopConnection);

		// Code -10 becomes SessionExpiredException and any other non-zero code becomes
		// CantFetchDataException. errorMessage holds the server text for the handler.
		if (cancelWithdrawMoney.response.errorCode != 0) {
			errorMessage = cancelWithdrawMoney.response.errorMessage;
			if (cancelWithdrawMoney.response.errorCode == -10)
				throw new SessionExpiredException();
			else {
				errorMessage = cancelWithdrawMoney.response.errorMessage;
				throw new CantFetchDataException();
			}
		}

		balance = cancelWithdrawMoney.response.bakiye;
		successMsg = cancelWithdrawMoney.response.successMessage;
		bilyonerCookies = cancelWithdrawMoney.response.bilyonerCookies;
		bilyonerSessionId = cancelWithdrawMoney.response.bilyonerSessionId;

		appState.setBilyonerCookies(bilyonerCookies);
		appState.setBilyonerSessionId(bilyonerSessionId);
	}

	/**
	 * Stays null unless doTask finished without throwing.
	 */
	public String getSuccessMsg() {
		return successMsg;
	}

	/**
	 * Holds the response's bakiye value. It is null until a successful doTask.
	 */
	public String getBalance() {
		return balance;
	}
}
