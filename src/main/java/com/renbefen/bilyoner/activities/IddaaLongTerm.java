/*
 * Presents long-term bets as swipeable pages, one per LongTermEventList from the "longTerm" extra.
 * onStart fills a list of SpecialEventModel lists held by BilyonerApp, only while it is empty, so
 * models and their selections persist while the app object keeps them. Each page's fragment
 * receives its own list plus the shared total-rate and selected-count text views. The OK button
 * gathers every selected bet into LongTermSelectionModels and opens IddaaPlayCoupon, showing the
 * login dialog first when the user is not logged in.
 */
package com.renbefen.bilyoner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.renbefen.Aesop.LongTermEvent;
import com.renbefen.Aesop.LongTermEventList;
import com.renbefen.Aesop.SpecialEvent;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.fragments.IddaaLongTermFragment;
import com.renbefen.bilyoner.models.LongTermBetModel;
import com.renbefen.bilyoner.models.LongTermSelectionModel;
import com.renbefen.bilyoner.models.SpecialEventModel;
import com.renbefen.bilyoner.models.User;
import com.renbefen.bilyoner.utils.Utils;

import java.util.ArrayList;

public class IddaaLongTerm extends BaseFragmentActivity implements OnClickListener {

	/**
	 * Serves one page per event list, titled with that list's name; index i of the model list must
	 * belong to index i of the event list.
	 */
	public static class AppSectionsPagerAdapter extends FragmentStatePagerAdapter {

		private ArrayList<LongTermEventList> longTermEventLists;
		private ArrayList<ArrayList<SpecialEventModel>> listOfSpecialEventModels;
		private TextView totalRateText;
		private TextView selectedMatchesText;

		public AppSectionsPagerAdapter(FragmentManager fm, ArrayList<LongTermEventList> longTermEventLists, TextView totalRateText,
				TextView selectedMatchesText, ArrayList<ArrayList<SpecialEventModel>> listOfSpecialEventModels) {
			super(fm);
			this.longTermEventLists = longTermEventLists;
			this.listOfSpecialEventModels = listOfSpecialEventModels;
			this.totalRateText = totalRateText;
			this.selectedMatchesText = selectedMatchesText;

		}

		@Override
		public Fragment getItem(int i) {
			// FragmentStatePagerAdapter can destroy and recreate pages, so a new fragment is built
			// on each call, while selections live in the shared models.
			IddaaLongTermFragment longTermFragment = new IddaaLongTermFragment(totalRateText, selectedMatchesText,
					listOfSpecialEventModels.get(i));
			return longTermFragment;

		}

		@Override
		public int getCount() {
			return longTermEventLists.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return longTermEventLists.get(position).name;
		}

	}

	private ViewPager viewPager;
	private ImageButton ok;
	private User user;
	private BilyonerApp appState;
	private ArrayList<LongTermEventList> longTermEventLists;
	private ArrayList<ArrayList<SpecialEventModel>> listOfSpecialEventModels;

	private TextView totalRateText;
	private TextView selectedMatchesText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iddaa_long_term_main);

		// Kept in a field because onStart reads the shared model list from it.
		appState = (BilyonerApp) getApplicationContext();
		user = appState.getUser_2();

		longTermEventLists = (ArrayList<LongTermEventList>) getIntent().getExtras().getSerializable("longTerm");

		totalRateText = (TextView) findViewById(R.id.longTermMainTotalRateText);
		selectedMatchesText = (TextView) findViewById(R.id.longTermMainSelectedMatchText);

		ok = (ImageButton) findViewById(R.id.longTermMainOk);
		ok.setOnClickListener(this);

		viewPager = (ViewPager) findViewById(R.id.longTermMainPager);

		PagerTabStrip pager_tab_strip = (PagerTabStrip) findViewById(R.id.pager_tab_strip);
		pager_tab_strip.setDrawFullUnderline(true);
		pager_tab_strip.setTabIndicatorColor(getResources().getColor(R.color.view_pager_tab_line));
		viewPager.setPageMargin(10);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The list belongs to the app object, so filling it here fills the shared copy; it is
		// built only when empty, so later starts reuse the existing models and selections.
		listOfSpecialEventModels = appState.getListOfSpecialEventModels();
		if (listOfSpecialEventModels.size() == 0) {
			// Adds one empty inner list per event list so that index i matches between the two
			// lists.
			for (int i = 0; i < longTermEventLists.size(); i++) { // to
																	// initiate
																	// array
																	// list
				listOfSpecialEventModels.add(new ArrayList<SpecialEventModel>());
			}
			for (int i = 0; i < longTermEventLists.size(); i++) {
				// First Loop for EventList

				ArrayList<SpecialEventModel> specialEventModels = listOfSpecialEventModels.get(i);

				ArrayList<LongTermEvent> longTermEvents = longTermEventLists.get(i).events;
				for (LongTermEvent longTermEvent : longTermEvents) {
					// Second Loop for LongTermEvent

					int indexOfEvent = 0;
					ArrayList<SpecialEvent> spEvents = longTermEvent.spEvents;
					for (SpecialEvent specialEvent : spEvents) {
						// indexOfEvent restarts at 0 for each LongTermEvent, so it numbers special
						// events within their parent: three specials get 0, 1 and 2.
						SpecialEventModel model = new SpecialEventModel(longTermEvent, specialEvent, (indexOfEvent++));
						specialEventModels.add(model);
					}
				}
			}
		}

		// A new adapter is set on every start, so the pages are rebuilt from the current models.
		viewPager.setAdapter(new AppSectionsPagerAdapter(getSupportFragmentManager(), longTermEventLists, totalRateText,
				selectedMatchesText, listOfSpecialEventModels));
	}

	@Override
	public void onClick(View v) {
		if (v.equals(ok)) {

			ArrayList<LongTermSelectionModel> betSelections = getBetSelections(listOfSpecialEventModels);

			if (betSelections != null && betSelections.size() != 0) { // If user
																		// selected
																		// one
																		// or
																		// more
																		// event

				Bundle bundle = new Bundle();
				bundle.putSerializable("longTerm", betSelections);

				Intent actualIntent = new Intent(this, IddaaPlayCoupon.class);
				actualIntent.putExtras(bundle);

				// The intent is built either way; a logged-out user gets the login dialog, which
				// receives the same intent.
				if (user.isLoggedIn()) {
					startActivity(actualIntent);
				} else {
					Utils.showLoginDialog(this, actualIntent);
				}
			} else {
				Toast.makeText(this, R.string.error_no_bet_played, Toast.LENGTH_LONG).show();
			}

		}
	}

	/**
	 * Walks every page, special event and bet in order and adds one selection per selected bet; it
	 * returns an empty list when nothing is selected.
	 */
	private ArrayList<LongTermSelectionModel> getBetSelections(ArrayList<ArrayList<SpecialEventModel>> listOfSpecialEventModels) {
		ArrayList<LongTermSelectionModel> longTermSelectionModels = new ArrayList<LongTermSelectionModel>();

		for (ArrayList<SpecialEventModel> specialEventModels : listOfSpecialEventModels) {
			for (SpecialEventModel specialEventModel : specialEventModels) {
				for (LongTermBetModel longTermBetModel : specialEventModel.getLongTermBetModels()) {
					if (longTermBetModel.isSelected()) {
						LongTermSelectionModel longTermSelectionModel = new LongTermSelectionModel(longTermBetModel, specialEventModel);
						longTermSelectionModels.add(longTermSelectionModel);
					}
				}
			}
		}
		return longTermSelectionModels;
	}

}
