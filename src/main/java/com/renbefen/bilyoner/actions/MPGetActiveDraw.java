/*
 * Fetches the draw list, asking for active draws only when onlyActive is set, then routes the user
 * according to the two constructor flags. The draws go to the buy screen, to a chained
 * MPGetTickets task, or to the user's tickets screen; both screens receive them under the
 * "mpDraws" extra.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.activities.MPBuyMain;
import com.renbefen.bilyoner.activities.MPMyTickets;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

import java.util.ArrayList;

public class MPGetActiveDraw extends ProgressDefaultAsyncTask {
	private final boolean onlyActive, bumped;
	private ArrayList<Aesop.Draw> draws;

	public MPGetActiveDraw(Context context, boolean onlyActive, boolean bumped) {
		super(context);

		this.onlyActive = onlyActive;
		this.bumped = bumped;
	}

	@Override
	protected void doTask() throws Exception {
		// Only sessionId goes with this request; no Bilyoner cookies or Bilyoner session id are
		// sent.
		Aesop.MpGetActiveDraw action = new Aesop.MpGetActiveDraw();
		action.request.onlyActive = onlyActive;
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
		} else
			draws = action.response.draws;
	}

	@Override
	protected void onComplete() {
		// onlyActive takes priority over bumped: when both are true the buy screen opens and
		// bumped is ignored.
		if (onlyActive) {
			Intent mpMain = new Intent(context, MPBuyMain.class);
			Bundle mpDraw = new Bundle();
			mpDraw.putSerializable("mpDraws", draws);
			mpMain.putExtras(mpDraw);
			context.startActivity(mpMain);
		} else if (bumped) {
			// A null special number and the "sansDene" type start a second task, which carries
			// these draws on to its own screen.
			MPGetTickets mpGetTickets = new MPGetTickets(context, null,
					"sansDene", draws);
			mpGetTickets.execute();
		} else {			
			Intent mpMyTickets = new Intent(context, MPMyTickets.class);
			Bundle mpDraws = new Bundle();
			mpDraws.putSerializable("mpDraws", draws);
			mpMyTickets.putExtras(mpDraws);
			context.startActivity(mpMyTickets);
		}
	}
}
