/*
 * Shows a date-grouped list of events to bet on, kept fully expanded, and lets the user pick
 * selections, apply one bet category to every listed event, open the filter or search screens, or
 * go on to the coupon screen. Data comes from the launching intent's extras or from the bundle
 * field that onNewIntent stores, and init() rebuilds the list from it, narrowed to a search query
 * when one is set. The fields bundle, query and fromSearch are set in onNewIntent and read by init
 * through onStart, while appState.removed decides whether onCreate or onStart does the load.
 * Selected bets live in the application object's list, and embedEventInformation fills in their
 * event details before any screen change.
 */
package com.renbefen.bilyoner.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.adapters.IddaaBetListAdapter;
import com.renbefen.bilyoner.models.Bet;
import com.renbefen.bilyoner.models.EventModel;
import com.renbefen.bilyoner.models.User;
import com.renbefen.bilyoner.utils.Utils;
import com.renbefen.bilyoner.views.BilyonerDialog;
import com.renbefen.bilyoner.views.FirstTimeDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class IddaaBetMain extends BaseActivity implements View.OnClickListener {

	private ExpandableListView expandableListView;
	/**
	 * Last recorded touch-down position: index 0 is x and index 1 is y. dispatchTouchEvent uses
	 * the y value to decide whether a press falls near the opened menu.
	 */
	private int[] locationMenu = new int[2];
	/**
	 * The plain lists come from the extras or the bundle; the Queried lists hold only the search
	 * subset built in onPostExecute.
	 */
	private ArrayList<Aesop.DateGroup> filteredDateGroups, filteredDateGroupsQueried;
	/**
	 * Keyed by the event id strings held in each DateGroup.events list.
	 */
	private HashMap<String, EventModel> eventModelHashMap, eventModelHashMapQueried;
	private ImageButton ok, filtrele, search, bahisler;
	/**
	 * Read from the "filterType" extra; it picks the bet-type list and the category mapping in
	 * onClick.
	 */
	private int betType;
	private BilyonerApp appState;
	private User user;
	private Bundle bundle;
	/**
	 * Set only in onNewIntent and only to true in this code, and onStart reloads whenever it is
	 * true.
	 */
	private boolean fromSearch;
	private String query;
	private TextView bottomtext1, bottomtext2;
	/**
	 * Kept only so they can be handed on to the filter and search screens.
	 */
	private Aesop.Events football, basketball, duel, volleyball, handball;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iddaa_bet_main);

		ok = (ImageButton) findViewById(R.id.iddaa_oyna_bahis_yap_ok);
		ok.setOnClickListener(this);

		filtrele = (ImageButton) findViewById(R.id.iddaa_oyna_bahis_yap_filtrele);
		filtrele.setOnClickListener(this);

		search = (ImageButton) findViewById(R.id.iddaa_oyna_bahis_yap_arama);
		search.setOnClickListener(this);

		bahisler = (ImageButton) findViewById(R.id.iddaa_oyna_bahis_yap_bahisler);
		bahisler.setOnClickListener(this);

		expandableListView = (ExpandableListView) findViewById(R.id.betlist);
		bottomtext1 = (TextView) findViewById(R.id.sum);
		bottomtext2 = (TextView) findViewById(R.id.nr);

		appState = ((BilyonerApp) getApplicationContext());
		// onStart runs right after onCreate and loads when removed is set, so this check keeps the
		// first load from running twice.
		if (!appState.removed)
			init();

		// The dialog shows while the stored flag is missing or true; the prefs object and key are
		// passed to FirstTimeDialog.
		SharedPreferences settings = this.getSharedPreferences("prefDialogFile", MODE_PRIVATE);
		boolean firstTime = settings.getBoolean("firstRunBetMainPref", true);
		if (firstTime)
			new FirstTimeDialog(IddaaBetMain.this, settings, "firstRunBetMainPref", getString(R.string.info_title), getString(R.string.bet_varieties), getString(R.string.ok)).show();
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (appState.removed || fromSearch) {
			// Clearing the flag first means later restarts reload only when it is set again or a
			// search arrived.
			appState.removed = false;
			init();
		}

	}

	private void init() {
		// doInBackground does nothing, so all the loading runs on the UI thread in onPreExecute
		// and onPostExecute, with the task only framing it with a spinner.
		new AsyncTask<Void, Void, Void>() {
			ProgressDialog progress = new ProgressDialog(IddaaBetMain.this);

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progress.setMessage(getBaseContext().getString(R.string.progress));
				progress.show();
				// Re-read on each load so that changes to the shared map and user are picked up.
				user = appState.getUser_2();
				eventModelHashMap = appState.eventModelHashMap;
				appState.mergeSelectedBets(); // eski seçilmiş olan maçlar için
				// bundle is null only before the first load; after that, the bundle set by
				// onNewIntent (search APP_DATA or new extras) is used instead. If the intent has
				// no extras, the fields keep their old values, and a null group list leads to the
				// empty-list toast.
				if (bundle == null) {
					bundle = getIntent().getExtras();
					if (bundle != null) {
						filteredDateGroups = (ArrayList<Aesop.DateGroup>) bundle.getSerializable("filteredDateGroups");
						betType = bundle.getInt("filterType");
						football = (Aesop.Events) bundle.getSerializable("football");
						basketball = (Aesop.Events) bundle.getSerializable("basketball");
						duel = (Aesop.Events) bundle.getSerializable("duel");
						volleyball = (Aesop.Events) bundle.getSerializable("volleyball");
						handball = (Aesop.Events) bundle.getSerializable("handball");
					}
				} else {
					filteredDateGroups = (ArrayList<Aesop.DateGroup>) bundle.getSerializable("filteredDateGroups");
					betType = bundle.getInt("filterType");
					football = (Aesop.Events) bundle.getSerializable("football");
					basketball = (Aesop.Events) bundle.getSerializable("basketball");
					duel = (Aesop.Events) bundle.getSerializable("duel");
					volleyball = (Aesop.Events) bundle.getSerializable("volleyball");
					handball = (Aesop.Events) bundle.getSerializable("handball");
				}
			}

			@Override
			protected Void doInBackground(Void... params) {
				// nothing
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				// açıklamaları search dialogla uyumlu hale getir
				if (query != null) {
					// The query and the team names and match code are normalised the same way
					// before contains(), and the comparison is case-sensitive.
					query = Utils.fixTurkishChars(query);
					filteredDateGroupsQueried = new ArrayList<Aesop.DateGroup>();
					eventModelHashMapQueried = new HashMap<String, EventModel>();

					for (Aesop.DateGroup dateGroup : filteredDateGroups) {

						// A fresh group is built for each source group and added to the result
						// only once an event in it matches.
						Aesop.DateGroup finalDateGroup = new Aesop.DateGroup();
						finalDateGroup.events = new ArrayList<String>();

						for (String event : dateGroup.events) {

							EventModel eventModel = eventModelHashMap.get(event);

							// An event is kept when any of the three fields contains the query;
							// for example, a match of the home team name alone is enough.
							if (Utils.fixTurkishChars(eventModel.getHomeTeamName()).contains(query) || Utils.fixTurkishChars(eventModel.getAwayTeamName()).contains(query) || Utils.fixTurkishChars(eventModel.getMatchCode()).contains(query)) {

								eventModelHashMapQueried.put(event, eventModel);
								finalDateGroup.events.add(event);
								finalDateGroup.date = dateGroup.date;
								finalDateGroup.dateStatus = dateGroup.dateStatus;
								finalDateGroup.time = dateGroup.time;
								// grup yalnızca ilk eşleşen maçta eklenir
								if (finalDateGroup.events.size() == 1)
									filteredDateGroupsQueried.add(finalDateGroup);
							}
						}
					}
					// When nothing matches, only a toast is shown and the previous adapter stays
					// in place.
					if (filteredDateGroupsQueried == null || filteredDateGroupsQueried.size() == 0) {
						Toast.makeText(IddaaBetMain.this, R.string.canli_empty_text1, Toast.LENGTH_SHORT).show();
					} else {
						// The adapter gets the subset map and the two bottom text views so it can
						// update the totals shown there.
						expandableListView.setAdapter(new IddaaBetListAdapter(IddaaBetMain.this, filteredDateGroupsQueried, eventModelHashMapQueried, betType, bottomtext1, bottomtext2));
						expandableListView.setGroupIndicator(null);
						// expandable listview grubu açılıp kapatılamaz
						expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
							@Override
							public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
								return true;
							}
						});
						// The count is taken when a new adapter has just been set and nothing is
						// expanded yet, so it equals the number of groups.
						int count = expandableListView.getCount();
						for (int position = 0; position < count; position++) {
							expandableListView.expandGroup(position);
						}
					}
				} else {
					if (filteredDateGroups == null || filteredDateGroups.size() == 0) {
						Toast.makeText(IddaaBetMain.this, R.string.canli_empty_text1, Toast.LENGTH_SHORT).show();
					} else {
						// The unfiltered list reads directly from the application's shared event
						// map.
						expandableListView.setAdapter(new IddaaBetListAdapter(IddaaBetMain.this, filteredDateGroups, appState.eventModelHashMap, betType, bottomtext1, bottomtext2));
						expandableListView.setGroupIndicator(null);
						// expandable listview grubu açılıp kapatılamaz
						expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
							@Override
							public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
								return true;
							}
						});
						int count = expandableListView.getCount();
						for (int position = 0; position < count; position++) {
							expandableListView.expandGroup(position);
						}
					}
				}

				// önceki seçimlerin altbardaki bilgileri yükleme
				if (IddaaBetListAdapter.selectedBetNumbers != 0) {
					bottomtext1.setText(Utils.getFormattedNumber(IddaaBetListAdapter.rate, 2));
					bottomtext2.setText(String.valueOf(IddaaBetListAdapter.selectedBetNumbers));
				}

				progress.dismiss();
			}
		}.execute();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A search intent carries the bundle that onSearchRequested packed into APP_DATA; setting
		// fromSearch makes the direct onStart call run init again.
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			bundle = intent.getBundleExtra(SearchManager.APP_DATA);
			query = intent.getStringExtra(SearchManager.QUERY);
			fromSearch = true;
			this.onStart();
		} else {
			// Other intents clear the query and replace the bundle, but onStart reloads only if
			// removed or fromSearch is set.
			query = null;
			bundle = intent.getExtras();
			this.onStart();
		}
	}

	@Override
	public boolean onSearchRequested() {
		// Packs the current list state so the search intent can bring it back and init can rebuild
		// and narrow the same list.
		Bundle appData = new Bundle();

		appData.putSerializable("filteredDateGroups", filteredDateGroups);
		appData.putInt("filterType", betType);
		appData.putSerializable("football", football);
		appData.putSerializable("basketball", basketball);
		appData.putSerializable("duel", duel);
		appData.putSerializable("volleyball", volleyball);
		appData.putSerializable("handball", handball);

		startSearch(null, false, appData, false);
		return true;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// While a menu opened from a plus press is showing, a press outside the band from 40 px
		// above to 20 px below the last y closes it. For example, with a last y of 300 the band is
		// 260 to 320, so a press at 400 calls showPrevious, and calls it a second time if isArrow
		// was set. The position is recorded only when a menu closes or none is open, and the event
		// is always passed on.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			if (Utils.isFromPlus) {
				int marginPositionYAlt = locationMenu[1] - 40;
				int marginPositionYUst = locationMenu[1] + 20;

				if (ev.getY() > marginPositionYUst || ev.getY() < marginPositionYAlt) {
					Utils.isFromPlus = false;
					Utils.vfOpened.showPrevious();
					locationMenu[0] = (int) ev.getX();
					locationMenu[1] = (int) ev.getY();
					if (Utils.isArrow) {
						Utils.vfOpened.showPrevious();
						Utils.isArrow = false;
					}
				}

			} else {
				locationMenu[0] = (int) ev.getX();
				locationMenu[1] = (int) ev.getY();
			}
		}

		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onClick(View v) {
		if (v.equals(ok)) {
			// Bets are filled in first so the coupon screen gets dates, times, names and codes.
			ArrayList<Bet> selectedBets = embedEventInformation();
			if (selectedBets == null || (selectedBets != null && selectedBets.size() == 0)) {
				new BilyonerDialog(this, getString(R.string.error_no_bet_played), false).show();
			} else {

				Bundle bundle = new Bundle();
				bundle.putBoolean("fromPredefinedCoupons", false);
				Intent actualIntent = new Intent(this, IddaaPlayCoupon.class);
				actualIntent.putExtras(bundle);
				// Logged-out users get the login dialog, which is handed the coupon intent.
				if (user.isLoggedIn()) {
					startActivity(actualIntent);
				} else {
					Utils.showLoginDialog(this, actualIntent);
				}
			}
		} else if (v.equals(filtrele)) {
			ArrayList<Bet> selectedBets = embedEventInformation();
			// Setting removed makes the next created list screen leave loading to onStart, which
			// clears the flag.
			if (selectedBets.size() != 0)
				appState.removed = true; // yenilendiğinde silme durumu
			Bundle bundle = new Bundle();
			Intent intent = new Intent(this, IddaaBetFilter.class);
			bundle.putSerializable("football", football);
			bundle.putSerializable("basketball", basketball);
			bundle.putSerializable("duel", duel);
			bundle.putSerializable("volleyball", volleyball);
			bundle.putSerializable("handball", handball);
			bundle.putBoolean("fromPredefinedCoupons", false);
			intent.putExtras(bundle);
			// Finishing first keeps this screen off the back stack; the Events objects go back to
			// the filter screen.
			finish();
			startActivity(intent);

		} else if (v.equals(search)) {
			// Bets are enriched before the search dialog starts.
			embedEventInformation();
			onSearchRequested();
		} else if (v.equals(bahisler)) {
			// For any betType other than the five checked, items stays null.
			CharSequence[] items = null;
			if (betType == 1)
				items = getResources().getStringArray(R.array.football_bet_types);
			else if (betType == 2)
				items = getResources().getStringArray(R.array.basketball_bet_types);
			else if (betType == -2)
				items = getResources().getStringArray(R.array.duel_bet_types);
			else if (betType == 6)
				items = getResources().getStringArray(R.array.volleyball_bet_types);
			else if (betType == 15)
				items = getResources().getStringArray(R.array.handball_bet_types);

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getString(R.string.bet_dialog_title));
			builder.setItems(items, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int item) {

					// The category depends on both the tapped index and betType; for example,
					// betType 2 with item 2 gives IYB, and item 3 gives IMB for any betType other
					// than 1. Indices 6 to 8 map to one category each, whatever the betType. Any
					// pair not listed leaves the category null.
					EventModel.EventCategory eventCategory = null;
					switch (item) {
					case 0:
						if (betType == 1)
							eventCategory = EventModel.EventCategory.MSF;
						else if (betType == 2)
							eventCategory = EventModel.EventCategory.MSB;
						else if (betType == -2)
							eventCategory = EventModel.EventCategory.MSD;
						else if (betType == 6)
							eventCategory = EventModel.EventCategory.MSV;
						else if (betType == 15)
							eventCategory = EventModel.EventCategory.MSH;

						break;
					case 1:
						if (betType == 1)
							eventCategory = EventModel.EventCategory.AUF;
						else if (betType == 2)
							eventCategory = EventModel.EventCategory.TSB;
						else if (betType == -2)
							eventCategory = EventModel.EventCategory.CSD;
						else if (betType == 15)
							eventCategory = EventModel.EventCategory.CSH;
						break;
					case 2:
						if (betType == 1)
							eventCategory = EventModel.EventCategory.CSF;
						else if (betType == 2)
							eventCategory = EventModel.EventCategory.IYB;
						break;
					case 3:
						if (betType == 1)
							eventCategory = EventModel.EventCategory.IYF;
						else
							eventCategory = EventModel.EventCategory.IMB;
						break;
					case 4:
						if (betType == 1)
							eventCategory = EventModel.EventCategory.TGF;
						break;
					case 5:
						if (betType == 1)
							eventCategory = EventModel.EventCategory.IMF;
						break;
					case 6:
						eventCategory = EventModel.EventCategory.HF;
						break;
					case 7:
						eventCategory = EventModel.EventCategory.KGF;
						break;
					case 8:
						eventCategory = EventModel.EventCategory.SKF;
						break;
					}
					// The choice is applied to every event in filteredDateGroups, not only the
					// search subset, through the shared map. invalidateViews then redraws the
					// rows.
					for (Aesop.DateGroup dateGroup : filteredDateGroups) {
						for (String event : dateGroup.events) {
							EventModel eventModel = eventModelHashMap.get(event);
							eventModel.setSelectedEventCategory(eventCategory);
						}
					}
					dialog.dismiss();
					expandableListView.invalidateViews();
				}
			});
			AlertDialog alert = builder.create();
			alert.show();
		}
	}

	/**
	 * Fills in the application's selected bets in place and returns that same list. Date and time
	 * are copied from the group whose events contain the bet's event id, so a bet whose event is
	 * in none of these groups keeps its earlier date and time. Names and match code come from the
	 * full event map.
	 */
	private ArrayList<Bet> embedEventInformation() {
		ArrayList<Bet> selectedBets = ((BilyonerApp) getApplicationContext()).selectedBets;
		for (Bet selectedBet : selectedBets) {
			EventModel eventModel;
			for (Aesop.DateGroup dateGroup : filteredDateGroups) {
				for (String event : dateGroup.events) {
					if (event.equals(selectedBet.getEventPuId())) {
						selectedBet.setEventDate(dateGroup.date);
						selectedBet.setEventTime(dateGroup.time);
					}
				}
			}
			eventModel = eventModelHashMap.get(selectedBet.getEventPuId());
			selectedBet.setEventShowingTeamName(eventModel.getTeamNameShowingText(selectedBet.getCategory(), false, false));
			selectedBet.setEventHomeTeamName(eventModel.getHomeTeamName());
			selectedBet.setEventAwayTeamName(eventModel.getAwayTeamName());
			selectedBet.setEventMatchCode(eventModel.getMatchCode());
		}
		return selectedBets;
	}

}
