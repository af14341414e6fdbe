/*
 * Runs a filter over the app-wide live score event list on a background thread, then opens the
 * LiveScores screen with the result or shows a warning. For each selected league group it gathers
 * the events whose puId matches one of the group's event ids, stamps each with the league name,
 * and files the list under the group's code. When timeScope is non-zero and followed mode is off,
 * only events whose status equals timeScope are kept. If that leaves nothing, a second pass
 * ignores status and keeps every selected group. A spinner dialog is shown while the filter runs,
 * and cancelling it cancels the task.
 */
package com.renbefen.bilyoner.tasks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.LiveScores;
import com.renbefen.bilyoner.models.EventLiveScore;
import com.renbefen.bilyoner.models.ScoresLeagueGroup;

import java.util.ArrayList;
import java.util.HashMap;

public class GetFilteredLiveScoreEvents extends AsyncTask<Void, Void, Void> {

	
	private Context context;
	/**
	 * Set by the progress dialog's cancel listener and checked in onPostExecute before LiveScores
	 * is started.
	 */
	private boolean canceled = false;
	private ProgressDialog progress;
	/**
	 * Holds the groups that have an entry in the map, in the order of filteredScoresLeagueGroups;
	 * it is created fresh at the start of doInBackground.
	 */
	private ArrayList<ScoresLeagueGroup> filteredSelectedScoresLeagueGroups;
	private ArrayList<ScoresLeagueGroup> filteredScoresLeagueGroups;
	private ArrayList<EventLiveScore> events;
	/**
	 * Keyed by league group code. If two selected groups share a code, the later group's list
	 * replaces the earlier one, while both groups stay in filteredSelectedScoresLeagueGroups.
	 */
	private HashMap<String, ArrayList<EventLiveScore>> filteredLiveScoresEventsWithLeagues;
	private ArrayList<Aesop.ScoresLeagueGroup> football;
	private ArrayList<Aesop.ScoresLeagueGroup> basketball;

	private boolean isFromActivity;
	/**
	 * Status an event must equal to be kept in the first pass; 0 turns the status filter off, and
	 * so does followed mode.
	 */
	private int timeScope;
	private boolean byFollowed;
	private ArrayList<String> followedPuIds;

	public GetFilteredLiveScoreEvents(final Context context, ArrayList<ScoresLeagueGroup> filteredScoresLeagueGroups, ArrayList<Aesop.ScoresLeagueGroup> football, ArrayList<Aesop.ScoresLeagueGroup> basketball, int timeScope, ArrayList<String> followedPuIds, boolean byFollowed, boolean isFromActivity) {
		this.context = context;
		progress = new ProgressDialog(context);
		this.football = football;
		this.basketball = basketball;
		this.followedPuIds = followedPuIds;
		this.timeScope = timeScope;
		this.isFromActivity = isFromActivity;
		this.filteredScoresLeagueGroups = filteredScoresLeagueGroups;
		// This is the application's own list, not a copy, so setLeagueName in doInBackground
		// changes the shared event objects.
		this.events = ((BilyonerApp) context.getApplicationContext()).liveScoreEvents;
		this.byFollowed = byFollowed;
		// Sized to the group count because the map gets at most one entry per group.
		this.filteredLiveScoresEventsWithLeagues = new HashMap<String, ArrayList<EventLiveScore>>(filteredScoresLeagueGroups.size());
	}

	@Override
	protected Void doInBackground(Void... params) {
		filteredSelectedScoresLeagueGroups = new ArrayList<ScoresLeagueGroup>();		
		ArrayList<EventLiveScore> filteredScoresEvents;
		for (ScoresLeagueGroup filteredScoresLeague : filteredScoresLeagueGroups) {			
			if (filteredScoresLeague.isSelected()) {
				filteredScoresEvents = new ArrayList<EventLiveScore>();
				for (String eventId : filteredScoresLeague.getAesopLeagueGroup().events) {
					// Example: with timeScope 2 and events a (status 2) and b (status 1) listed in
					// the group, only a is kept. In followed mode both are kept. Each event id
					// scans the whole event list, and an id listed twice adds its event twice.
					if(timeScope != 0 && !byFollowed){					
						for(EventLiveScore event : events){
							if(eventId.equals(event.getPuId()) && event.getStatus() == timeScope){
								event.setLeagueName(filteredScoresLeague.getAesopLeagueGroup().name);
								filteredScoresEvents.add(event);
							}
						}
					}
					else {
						for(EventLiveScore event : events){
							if(eventId.equals(event.getPuId())){
								event.setLeagueName(filteredScoresLeague.getAesopLeagueGroup().name);
								filteredScoresEvents.add(event);
							}
						}				
					}				

				}
				// Groups with no surviving events are left out of both the map and the selected
				// list in this pass.
				if(filteredScoresEvents.size() != 0){
					filteredLiveScoresEventsWithLeagues.put(filteredScoresLeague.getAesopLeagueGroup().code, filteredScoresEvents);
					filteredSelectedScoresLeagueGroups.add(filteredScoresLeague);

				}
			}
		}
		//Amac bu tabloda zaman filtresi yüzünden dolduramadigimiz
		//turnuvalari da listemize ekleyip tum turnuvalari ve macları gostermek.
		if (filteredLiveScoresEventsWithLeagues.size()==0){
			// This pass runs only when the first pass kept nothing, so the selected list is still
			// empty here and gains no duplicates.
			for (ScoresLeagueGroup filteredScoresLeague : filteredScoresLeagueGroups) {			
				if (filteredScoresLeague.isSelected()) {
					filteredSelectedScoresLeagueGroups.add(filteredScoresLeague);
					filteredScoresEvents = new ArrayList<EventLiveScore>();
					for (String eventId : filteredScoresLeague.getAesopLeagueGroup().events) {					
						for(EventLiveScore event : events){
							if(eventId.equals(event.getPuId())){
								event.setLeagueName(filteredScoresLeague.getAesopLeagueGroup().name);
								filteredScoresEvents.add(event);
							}
						}				
					}
					// The list is stored even when empty, so the map ends up empty only if no
					// group is selected.
					filteredLiveScoresEventsWithLeagues.put(filteredScoresLeague.getAesopLeagueGroup().code, filteredScoresEvents);
				}
			}
		}

		return null;
	}

	@Override
	protected void onPreExecute() {

		progress.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
		progress.setMessage(context.getString(R.string.progress));
		progress.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				canceled = true;
				GetFilteredLiveScoreEvents.this.cancel(true);

			}
		});
		progress.show();
	}


	@Override
	protected void onPostExecute(Void result) {

		progress.dismiss();
		// Because of the fallback pass, the else branch is reached only when no league group is
		// selected.
		if(filteredLiveScoresEventsWithLeagues != null && filteredLiveScoresEventsWithLeagues.size() != 0){
			if (!canceled) {
				Intent activity = null;

					Bundle bundle = new Bundle();
					bundle.putSerializable("filteredScoresEventsWithLeagues", filteredLiveScoresEventsWithLeagues);
					bundle.putSerializable("filteredSelectedScoresLeagueGroups", filteredSelectedScoresLeagueGroups);
					bundle.putSerializable("liveScoresBasketball", basketball);
					bundle.putSerializable("liveScoresFootball", football);
					bundle.putBoolean("followedMode", byFollowed);
					bundle.putSerializable("followedPuIds", followedPuIds);
					activity = new Intent(context, LiveScores.class);

				// CLEAR_TOP with SINGLE_TOP reuses an existing LiveScores instance in the task and
				// removes any activities above it, rather than stacking a new copy.
				activity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				activity.putExtras(bundle);
				context.startActivity(activity);
				// When isFromActivity is true, the context passed to the constructor must be an
				// Activity, or this cast throws.
				if (isFromActivity) ((Activity)context).finish();
			}
		}else{
			// Outside followed mode, an empty selection only shows a toast and stays on the
			// current screen.
			if(!byFollowed){
				Toast.makeText(context, context.getString(R.string.warning_select_a_league), Toast.LENGTH_SHORT).show();
			}else{
				if (!canceled) {
					Intent activity = null;

					Bundle bundle = new Bundle();
					bundle.putSerializable("filteredScoresEventsWithLeagues", filteredLiveScoresEventsWithLeagues);
					// Followed mode opens LiveScores even with an empty map, and it passes the
					// full group list under this key instead of the selected subset.
					bundle.putSerializable("filteredSelectedScoresLeagueGroups", filteredScoresLeagueGroups);
					bundle.putSerializable("liveScoresBasketball", basketball);
					bundle.putSerializable("liveScoresFootball", football);
					bundle.putBoolean("followedMode", byFollowed);
					bundle.putSerializable("followedPuIds", followedPuIds);
					activity = new Intent(context, LiveScores.class);

					activity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
					activity.putExtras(bundle);
					context.startActivity(activity);
					if (isFromActivity) ((Activity)context).finish();
				}

			}
		}

	}

}
