/*
 * Fetches the user's bought tickets for one draw id and keeps them in the four lists the server
 * returns: open, lost, win and gift. The class is abstract and defines no onComplete here, so a
 * subclass reads the lists through the getters after the task has run.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

import java.util.ArrayList;

public abstract class MPGetTicketHistory extends ProgressDefaultAsyncTask {
	private final String id;

	/**
	 * All four lists stay null until doTask succeeds, so reading them earlier or after a failed
	 * call gives null.
	 */
	private ArrayList<Aesop.MpBoughtTicket> gift;
	private ArrayList<Aesop.MpBoughtTicket> win;
	private ArrayList<Aesop.MpBoughtTicket> lost;
	private ArrayList<Aesop.MpBoughtTicket> open;

	public MPGetTicketHistory(Context context, String id) {
		super(context);
		this.id = id;
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.MpGetTicketHistory action = new Aesop.MpGetTicketHistory();
		// The draw id is sent exactly as given; this class does not check it for null or empty
		// values.
		action.request.drawId = id;
		action.request.bilyonerCookies = bilyonerCookies;
		action.request.bilyonerSessionId = bilyonerSessionId;
		action.request.sessionId = sessionId;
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
			open = action.response.open;
			lost = action.response.lost;
			win = action.response.win;
			gift = action.response.gift;
		}
	}

	public ArrayList<Aesop.MpBoughtTicket> getGift() {
		return gift;
	}

	public ArrayList<Aesop.MpBoughtTicket> getWin() {
		return win;
	}

	public ArrayList<Aesop.MpBoughtTicket> getLost() {
		return lost;
	}

	public ArrayList<Aesop.MpBoughtTicket> getOpen() {
		return open;
	}
}
