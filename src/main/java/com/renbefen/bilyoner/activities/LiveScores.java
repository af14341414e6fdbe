/*
 * Shows live football and basketball scores as an expandable list of league groups, each holding
 * its events, with a menu bar of filter, refresh and search buttons. Every onStart runs a
 * background task that reloads the shared fields from a Bundle (the launching intent's extras, or
 * the one stored by onNewIntent). When a search query is set, the task narrows the selected
 * leagues to matching events. onSearchRequested packs the same fields into the search's app data,
 * so the search result returns through onNewIntent, which stores that Bundle and query and runs
 * onStart again.
 */
package com.renbefen.bilyoner.activities;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.Toast;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.actions.GetFollowedLiveScores;
import com.renbefen.bilyoner.adapters.LiveScoresListAdapter;
import com.renbefen.bilyoner.models.EventLiveScore;
import com.renbefen.bilyoner.models.ScoresLeagueGroup;
import com.renbefen.bilyoner.utils.Utils;
import com.renbefen.bilyoner.views.BarView;

import java.util.ArrayList;
import java.util.HashMap;

public class LiveScores extends BaseActivity implements View.OnClickListener {
	private ImageButton btnFiltrele, btnYenile, btnArama;
	private ExpandableListView expandableListView;
	private LayoutInflater inflator;
	/**
	 * Raw league groups per sport; only copied into outgoing bundles here, never read for display.
	 */
	private ArrayList<Aesop.ScoresLeagueGroup> basketball, football;
	private Bundle bundle;
	private ArrayList<String> followedPuIds;
	private boolean byFollowed;
	/**
	 * Events keyed by league group code; the "Queried" map holds the search-narrowed subset under
	 * the same keys.
	 */
	private HashMap<String, ArrayList<EventLiveScore>> filteredLiveScoresEventsWithLeagues, filteredLiveScoresEventsWithLeaguesQueried;
	/**
	 * League groups in list order, each carrying a selected flag; the "Queried" list keeps only
	 * selected groups that still have matching events.
	 */
	private ArrayList<ScoresLeagueGroup> filteredSelectedScoresLeagueGroups, filteredScoresLeagueGroupsQueried;
	/**
	 * Set only by a search intent in onNewIntent and cleared by any other new intent; while
	 * non-null, onStart shows search results instead of the full filtered set.
	 */
	private String query;
	/**
	 * Menu bar currently attached, kept so the next onStart can remove it before adding a new one;
	 * without that, each reload would stack another bar.
	 */
	private View menuBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.live_scores);
		inflator = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
	}

	@Override
	protected void onStart() {
		super.onStart();
		new AsyncTask<Void, Void, Void>() {
			ProgressDialog progress = new ProgressDialog(LiveScores.this);

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progress.setMessage(getBaseContext().getString(R.string.progress));
				progress.show();
			}

			@Override
			protected Void doInBackground(Void... params) {
				// The first run reads the launching intent's extras; later runs read the Bundle
				// that onNewIntent stored, so the same keys must be present in both.
				if (bundle == null) {
					bundle = getIntent().getExtras();
					if (bundle != null) {
						basketball = (ArrayList<Aesop.ScoresLeagueGroup>) bundle.getSerializable("liveScoresBasketball");
						football = (ArrayList<Aesop.ScoresLeagueGroup>) bundle.getSerializable("liveScoresFootball");
						followedPuIds = (ArrayList<String>) bundle.getSerializable("followedPuIds");
						byFollowed = bundle.getBoolean("followedMode");
						filteredLiveScoresEventsWithLeagues = (HashMap<String, ArrayList<EventLiveScore>>) bundle.getSerializable("filteredScoresEventsWithLeagues");
						filteredSelectedScoresLeagueGroups = (ArrayList<ScoresLeagueGroup>) bundle.getSerializable("filteredSelectedScoresLeagueGroups");
					}
				} else {
					basketball = (ArrayList<Aesop.ScoresLeagueGroup>) bundle.getSerializable("liveScoresBasketball");
					football = (ArrayList<Aesop.ScoresLeagueGroup>) bundle.getSerializable("liveScoresFootball");
					followedPuIds = (ArrayList<String>) bundle.getSerializable("followedPuIds");
					byFollowed = bundle.getBoolean("followedMode");
					filteredLiveScoresEventsWithLeagues = (HashMap<String, ArrayList<EventLiveScore>>) bundle.getSerializable("filteredScoresEventsWithLeagues");
					filteredSelectedScoresLeagueGroups = (ArrayList<ScoresLeagueGroup>) bundle.getSerializable("filteredSelectedScoresLeagueGroups");

				}

				if (query != null) {
					// The query and every compared name pass through the same fixTurkishChars
					// call, so matching only works if both sides are normalised the same way.
					query = Utils.fixTurkishChars(query);
					filteredLiveScoresEventsWithLeaguesQueried = new HashMap<String, ArrayList<EventLiveScore>>();
					filteredScoresLeagueGroupsQueried = new ArrayList<ScoresLeagueGroup>();
					// Only groups marked selected are searched. For example, a selected group with
					// three events, one whose away team name contains the query, is added with a
					// one-event list; a group with no match is skipped entirely.
					for (ScoresLeagueGroup group : filteredSelectedScoresLeagueGroups) {
						if (group.isSelected()) {
							String code = group.getLeagueGroup().code;
							ArrayList<EventLiveScore> arr = new ArrayList<EventLiveScore>();
							ArrayList<EventLiveScore> temp = filteredLiveScoresEventsWithLeagues.get(code);
							for (EventLiveScore e : temp) {
								// A match on home team, away team or match code is enough;
								// contains makes this a substring test, not a whole-word one.
								if (Utils.fixTurkishChars(e.getHomeTeamName()).contains(query) || Utils.fixTurkishChars(e.getAwayTeamName()).contains(query)
										|| Utils.fixTurkishChars(e.getMatchCode()).contains(query)) {
									arr.add(e);
								}
							}
							if (arr == null || arr.size() == 0) {
								continue;
							}
							filteredScoresLeagueGroupsQueried.add(group);
							filteredLiveScoresEventsWithLeaguesQueried.put(code, arr);
						}
					}
				}

				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);

				expandableListView = (ExpandableListView) LiveScores.this.findViewById(R.id.canliview);
				// The search result and the full filtered set get identical list setup; they
				// differ only in which map and group list go to the adapter.
				if (query != null) {
					// When nothing matches, only a short toast is shown,
					// and the list keeps whatever adapter it already had.
					if (filteredLiveScoresEventsWithLeaguesQueried == null || filteredLiveScoresEventsWithLeaguesQueried.size() == 0) {
						Toast.makeText(LiveScores.this, R.string.canli_empty_text1, Toast.LENGTH_SHORT).show();
					} else {
						expandableListView.setAdapter(new LiveScoresListAdapter(LiveScores.this, filteredLiveScoresEventsWithLeaguesQueried, filteredScoresLeagueGroupsQueried, byFollowed));
						expandableListView.setGroupIndicator(null);
						// Consume group clicks so groups stay expanded
						expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
							@Override
							public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
								return true;
							}
						});

						// Right after setAdapter every group is collapsed, so the count read here
						// is the number of groups, captured before expanding changes it.
						int length = expandableListView.getCount();
						for (int i = 0; i < length; i++) {
							expandableListView.expandGroup(i);
						}
					}
				} else {
					if (filteredLiveScoresEventsWithLeagues == null || filteredLiveScoresEventsWithLeagues.size() == 0) {
						Toast.makeText(LiveScores.this, R.string.canli_empty_text1, Toast.LENGTH_SHORT).show();
					} else {
						expandableListView.setAdapter(new LiveScoresListAdapter(LiveScores.this, filteredLiveScoresEventsWithLeagues, filteredSelectedScoresLeagueGroups, byFollowed));
						expandableListView.setGroupIndicator(null);
						// Consume group clicks so groups stay expanded
						expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
							@Override
							public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
								return true;
							}
						});

						int length = expandableListView.getCount();
						for (int i = 0; i < length; i++) {
							expandableListView.expandGroup(i);
						}
					}
				}

				BarView mainLayout = (BarView) findViewById(R.id.menubarview);
				// Removing the old bar first keeps a single bar when onStart runs again from
				// onNewIntent.
				if (menuBar != null) {
					mainLayout.removeView(menuBar);
				}

				// Followed mode uses a different bar layout that only wires a refresh button.
				if (!byFollowed) {
					View menuLayout = inflator.inflate(R.layout.live_scores_menu_bar, null);

					btnFiltrele = (ImageButton) menuLayout.findViewById(R.id.canli_sonuclar_filtrele);
					btnFiltrele.setOnClickListener(LiveScores.this);

					btnYenile = (ImageButton) menuLayout.findViewById(R.id.canli_sonuclar_yenile);
					btnYenile.setOnClickListener(LiveScores.this);

					btnArama = (ImageButton) menuLayout.findViewById(R.id.canli_sonuclar_arama);
					btnArama.setOnClickListener(LiveScores.this);

					menuBar = menuLayout;
					mainLayout.addView(menuLayout);
				} else {
					View menuLayoutFollowed = inflator.inflate(R.layout.live_scores_followed_menu_bar, null);

					btnYenile = (ImageButton) menuLayoutFollowed.findViewById(R.id.takip_ettiklerim_yenile);
					btnYenile.setOnClickListener(LiveScores.this);

					menuBar = menuLayoutFollowed;
					mainLayout.addView(menuLayoutFollowed);
				}

				progress.dismiss();
			}
		}.execute();
	}

	@Override
	public boolean onSearchRequested() {
		// Uses the same keys that doInBackground reads, so the search intent brings back the full
		// current state, not just the query.
		Bundle appData = new Bundle();
		appData.putSerializable("liveScoresBasketball", basketball);
		appData.putSerializable("liveScoresFootball", football);
		appData.putSerializable("followedPuIds", followedPuIds);
		appData.putBoolean("followedMode", byFollowed);
		appData.putSerializable("filteredScoresEventsWithLeagues", filteredLiveScoresEventsWithLeagues);
		appData.putSerializable("filteredSelectedScoresLeagueGroups", filteredSelectedScoresLeagueGroups);
		startSearch(null, false, appData, false);
		return true;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			bundle = intent.getBundleExtra(SearchManager.APP_DATA);
			query = intent.getStringExtra(SearchManager.QUERY);
			// onStart is called directly here to rerun the load with the new Bundle and query.
			onStart();
		} else {
			query = null;
			// A non-search intent drops any previous query and replaces the stored Bundle with its
			// extras.
			bundle = intent.getExtras();
			onStart();
		}
	}

	@Override
	public void onClick(View v) {
		// The filter screen receives only the two raw sport lists; it does not get the followed
		// ids or the current filtered results.
		if (v.equals(btnFiltrele)) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("liveScoresBasketball", basketball);
			bundle.putSerializable("liveScoresFootball", football);
			Intent filter = new Intent(LiveScores.this, LiveScoresFilter.class);
			filter.putExtras(bundle);
			startActivity(filter);
		} else if (v.equals(btnYenile)) {
			// Refresh reloads through GetFollowedLiveScores, passing whether followed mode is
			// active.
			GetFollowedLiveScores liveScores = new GetFollowedLiveScores(this, byFollowed, true);
			liveScores.execute();
		} else if (v.equals(btnArama)) {
			onSearchRequested();
		}
	}
}
