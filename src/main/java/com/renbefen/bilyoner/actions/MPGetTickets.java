/*
 * Asks the server for tickets or serials for a ticket-select type and an optional special number,
 * then passes the results to MPBuyTickets in one Bundle. The draws given to the constructor are
 * not sent to the server; they are only carried through to the next screen. When nothing usable
 * comes back, a toast warning is shown instead of opening the screen.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.MPBuyTickets;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

import java.util.ArrayList;

public class MPGetTickets extends ProgressDefaultAsyncTask {
	private final String specialNumber, type;
	private ArrayList<Aesop.Draw> draws;
	private String drawId;
	private ArrayList<Aesop.MpSerial> serials;
	private ArrayList<Aesop.MpTicket> tickets;

	public MPGetTickets(Context context, String specialNumber, String type,
			ArrayList<Aesop.Draw> draws) {
		super(context);

		this.specialNumber = specialNumber;
		this.type = type;
		this.draws = draws;
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.MpGetTickets action = new Aesop.MpGetTickets();
		// The special number may be null; MPGetActiveDraw passes null when it chains this task.
		action.request.specialNumber = specialNumber;
		action.request.ticketSelectType = type;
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
			// drawId, serials and tickets come only from the response, so they stay null until
			// this branch runs.
			drawId = action.response.drawId;
			serials = action.response.serials;
			tickets = action.response.tickets;
		}
	}

	@Override
	protected void onComplete() {
		Bundle mpBundle = new Bundle();
		mpBundle.putSerializable("mpDraws", draws);
		mpBundle.putString("mpDrawId", drawId);
		mpBundle.putSerializable("mpSerials", serials);
		mpBundle.putSerializable("mpTickets", tickets);
		mpBundle.putString("mpType", type);
		mpBundle.putString("mpSpecial", specialNumber);

		// A "duzSeri10" type, matched ignoring case, opens the buy screen when there is at least
		// one serial, even if tickets is empty; otherwise tickets decide. For example, type
		// "sansDene" with tickets null or of size 0 shows the toast, while 3 tickets open the
		// screen.
		if ((type.equalsIgnoreCase("duzSeri10") || type
				.equalsIgnoreCase("duzSeri10"))
				&& (serials != null && serials.size() != 0)) {
			Intent mpBuyTickets = new Intent(context, MPBuyTickets.class);
			mpBuyTickets.putExtras(mpBundle);
			context.startActivity(mpBuyTickets);
		} else if (tickets == null || tickets.size() == 0)
			Toast.makeText(context, R.string.warning_mp_tickets,
					Toast.LENGTH_SHORT).show();
		else {
			Intent mpBuyTickets = new Intent(context, MPBuyTickets.class);
			mpBuyTickets.putExtras(mpBundle);
			context.startActivity(mpBuyTickets);
		}
	}

	/**
	 * The getters expose the same values that are packed into the Bundle. The response values
	 * among them are null until doTask succeeds.
	 */
	public ArrayList<Aesop.Draw> getDraws() {
		return draws;
	}

	public String getDrawId() {
		return drawId;
	}

	public ArrayList<Aesop.MpSerial> getSerials() {
		return serials;
	}

	public ArrayList<Aesop.MpTicket> getTickets() {
		return tickets;
	}

	public String getType() {
		return type;
	}

	public String getSpecialNumber() {
		return specialNumber;
	}
}
