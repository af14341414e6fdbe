/*
 * Loads every iddaa event list in one request, then uses the what code given to the constructor to
 * open one of several screens or start a follow-up filtering task. doTask stores the per-sport
 * event groups, top bets and predefined coupons, and builds an EventModel for each event.
 * onComplete publishes the EventModel map on appState and then dispatches on what. Codes 3001 and
 * 3002 open the popular and predefined coupon screens. Codes 3003 and 3004 build a selected
 * league-group list with filterThem and pass it to GetFilteredIddaaEvents.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.activities.IddaaBetFilter;
import com.renbefen.bilyoner.activities.IddaaPopularCoupons;
import com.renbefen.bilyoner.activities.IddaaPredefinedCoupons;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.models.EventModel;
import com.renbefen.bilyoner.models.LeagueGroup;
import com.renbefen.bilyoner.tasks.GetFilteredIddaaEvents;
import com.renbefen.bilyoner.tasks.ProgressDefaultAsyncTask;

import java.util.ArrayList;
import java.util.HashMap;

public class GetIddaaEvents extends ProgressDefaultAsyncTask {

	private Aesop.Events football, basketball, duel, volleyball, handball;

	private ArrayList<Aesop.Event> events;
	private ArrayList<Aesop.PredefinedCouponParent> predefinedCoupons;
	private ArrayList<Aesop.TopBet> topBets;

	private HashMap<String, EventModel> eventModelHashMap;

	/**
	 * A what of -1 makes onComplete store the event map and do nothing else. betType stays -1 when
	 * the two-argument constructor is used.
	 */
	private int what = -1, betType = -1;

	public GetIddaaEvents(Context context, int what) {
		super(context);
		this.what = what;

	}

	public GetIddaaEvents(Context context, int what, int betType) {
		super(context);
		this.what = what;
		this.betType = betType;
	}

	@Override
	protected void doTask() throws Exception {

		Aesop.GetIddaaEvents getIddaaEvents = new Aesop.GetIddaaEvents();
		getIddaaEvents.request.sessionId = sessionId;
		getIddaaEvents.connect(aesopConnection);

		if (getIddaaEvents.response.errorCode != 0) {

			errorMessage = getIddaaEvents.response.errorMessage;
			if (getIddaaEvents.response.errorCode == -10) {
				throw new SessionExpiredException();
			} else {
				errorMessage = getIddaaEvents.response.errorMessage;
				throw new CantFetchDataException();
			}
		} else {

			football = getIddaaEvents.response.football;
			basketball = getIddaaEvents.response.basketball;
			duel = getIddaaEvents.response.duello;
			volleyball = getIddaaEvents.response.volleyball;
			handball = getIddaaEvents.response.handball;
			topBets = getIddaaEvents.response.topBets;
			predefinedCoupons = getIddaaEvents.response.predefinedCoupons;

			events = getIddaaEvents.response.events;

			// The map is keyed by event puId and presized to the event count. Two events sharing a
			// puId leave only the later one's model.
			eventModelHashMap = new HashMap<String, EventModel>(events.size());

			for (Aesop.Event event : events) {
				eventModelHashMap.put(event.puId, new EventModel(context, event));
			}

		}

	}

	@Override
	protected void onComplete() {

		// This runs before the switch, so the map is published for every what code, including
		// codes the switch ignores.
		appState.eventModelHashMap = eventModelHashMap;

		if (what != -1) {
			Bundle bundle = new Bundle();
			switch (what) {

			case 3001:

				bundle.putSerializable("topBets", topBets);
				Intent formIddaaPopularCoupons = new Intent(context, IddaaPopularCoupons.class);
				formIddaaPopularCoupons.putExtras(bundle);
				context.startActivity(formIddaaPopularCoupons);
				break;

			case 3002:

				bundle.putSerializable("predefinedBets", predefinedCoupons);
				Intent formIddaaPredefinedCoupons = new Intent(context, IddaaPredefinedCoupons.class);
				formIddaaPredefinedCoupons.putExtras(bundle);
				context.startActivity(formIddaaPredefinedCoupons);
				break;

			case 3003:

				// With no football league groups there is nothing to preselect, so the filter
				// screen opens with all five sport lists instead of running the filter task.
				if (football.leagueGroups == null || football.leagueGroups.size() == 0) {
					Intent formIddaaFilter = new Intent(context, IddaaBetFilter.class);

					bundle.putSerializable("football", football);
					bundle.putSerializable("basketball", basketball);
					bundle.putSerializable("duel", duel);
					bundle.putSerializable("volleyball", volleyball);
					bundle.putSerializable("handball", handball);
					bundle.putBoolean("fromPredefinedCoupons", false);

					formIddaaFilter.putExtras(bundle);
					context.startActivity(formIddaaFilter);

				} else {

					ArrayList<LeagueGroup> localFilteredLeagueGroups = filterThem(football.leagueGroups);
					// Passes 1 as the bet type, the same value the 3004 branch treats as football.
					GetFilteredIddaaEvents getFilteredIddaaEvents = new GetFilteredIddaaEvents(context, localFilteredLeagueGroups, football, basketball, duel, volleyball, handball, 1, 3, false);
					getFilteredIddaaEvents.execute();

				}

				break;
			case 3004:

				// betType picks which sport's league groups are selected. The values 1, 2, -2, 6
				// and 15 each have a branch below, and any other value falls back to football.
				ArrayList<LeagueGroup> localFilteredLeagueGroups;
				// football
				if (betType == 1) {

					localFilteredLeagueGroups = filterThem(football.leagueGroups);

				}
				// basketball
				else if (betType == 2) {

					localFilteredLeagueGroups = filterThem(basketball.leagueGroups);

				}
				// duel
				else if (betType == -2) {

					localFilteredLeagueGroups = filterThem(duel.leagueGroups);

				}
				// volleyball
				else if (betType == 6) {

					localFilteredLeagueGroups = filterThem(volleyball.leagueGroups);

				}
				// handball
				else if (betType == 15) {

					localFilteredLeagueGroups = filterThem(handball.leagueGroups);

				} else {
					// default football

					localFilteredLeagueGroups = filterThem(football.leagueGroups);

				}

				// With betType -1, the default from the two-argument constructor, the football
				// list above is built but no task is started, so onComplete ends without opening
				// anything.
				if (betType != -1) {

					GetFilteredIddaaEvents getFilteredIddaaEvents = new GetFilteredIddaaEvents(context, localFilteredLeagueGroups, football, basketball, duel, volleyball, handball, betType, 3, true);
					getFilteredIddaaEvents.execute();

				}
				break;

			default:
				break;

			}
		}
	}

	/**
	 * Copies each Aesop league group into a LeagueGroup marked as selected and returns the new
	 * list, and a null input gives an empty list. Because dateType is fixed at 3, every group is
	 * copied, so the output index always matches the input index that get(i) relies on. For
	 * example, three input groups give three selected LeagueGroups at indexes 0 to 2.
	 */
	private ArrayList<LeagueGroup> filterThem(ArrayList<Aesop.LeagueGroup> leagueGroups) {

		byte dateType = 3;

		ArrayList<LeagueGroup> filteredLeagueGroups = new ArrayList<LeagueGroup>();
		for (int i = 0; leagueGroups != null && i < leagueGroups.size(); i++) {
			if (dateType == 3) {
				filteredLeagueGroups.add(new LeagueGroup(leagueGroups.get(i)));
				filteredLeagueGroups.get(i).setSelected(true);
			}
		}
		return filteredLeagueGroups;

	}
}
