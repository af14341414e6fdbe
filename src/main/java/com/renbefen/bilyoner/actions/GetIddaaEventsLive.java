/*
 * Fetches the live iddaa events together with a playable flag and a time-left text, then either
 * opens the live betting screen or shows a toast. doTask only stores the response. onComplete
 * decides what to show from the events, isPlayable and timeLeft fields.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.IddaaLiveBet;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.models.LiveSingleBetModel;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

import java.util.ArrayList;

public class GetIddaaEventsLive extends ProgressDefaultAsyncTask {

	private ArrayList<Aesop.EventLive> events;
	private boolean isPlayable;
	/**
	 * Stays empty until doTask copies the server's value into it.
	 */
	private String timeLeft = "";

	public GetIddaaEventsLive(Context context, boolean isSkipped) {
		super(context);
		// skipped is not declared in this class, and the constructor only copies the flag into it.
		skipped = isSkipped;
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.GetIddaaEventsLive getIddaaEventsLive = new Aesop.GetIddaaEventsLive();
		getIddaaEventsLive.request.sessionId = sessionId;
		getIddaaEventsLive.connect(aesopConnection);

		if (getIddaaEventsLive.response.errorCode != 0) {

			errorMessage = getIddaaEventsLive.response.errorMessage;
			if (getIddaaEventsLive.response.errorCode == -10) {
				throw new SessionExpiredException();
			} else {
				errorMessage = getIddaaEventsLive.response.errorMessage;
				throw new CantFetchDataException();
			}
		} else {
			events = getIddaaEventsLive.response.events;
			isPlayable = getIddaaEventsLive.response.isPlayable;
			timeLeft = getIddaaEventsLive.response.timeLeft;
		}
	}

	@Override
	protected void onComplete() {

		if (events != null && events.size() != 0) {

			// When isPlayable is false, the server's timeLeft text becomes the toast message and
			// no screen opens.
			if (isPlayable == true) {

				// only the first live event's bets are offered
				ArrayList<Aesop.BetLive> betLives = events.get(0).bets;

				// Flattens the bets into one model per option, each tagged with its bet's type.
				// For example, two bets with three and two options give five models.
				ArrayList<LiveSingleBetModel> liveSingleBetModels = new ArrayList<LiveSingleBetModel>();
				for (Aesop.BetLive betLive : betLives) {
					String betType = betLive.betType;
					ArrayList<Aesop.BetOption> options = betLive.options;

					for (Aesop.BetOption betOption : options) {
						liveSingleBetModels.add(new LiveSingleBetModel(betType, betOption));
					}
				}

				Bundle bundle = new Bundle();
				// The whole event list goes to the screen, while the bet models come from the
				// first event only.
				bundle.putSerializable("eventLive", events);
				bundle.putSerializable("liveSingleBetModels", liveSingleBetModels);
				bundle.putString("timeLeft", timeLeft);
				bundle.putBoolean("isPlayable", isPlayable);

				Intent form = new Intent(context, IddaaLiveBet.class);
				form.putExtras(bundle);

				context.startActivity(form);

			} else {

				Toast.makeText(context, timeLeft, Toast.LENGTH_LONG).show();
			}
		} else { // eventler boş geldiğinde

			Toast.makeText(context, context.getString(R.string.warning_live_iddda), Toast.LENGTH_LONG).show();
		}

	}

	public ArrayList<Aesop.EventLive> getEvents() {
		return events;
	}

}
