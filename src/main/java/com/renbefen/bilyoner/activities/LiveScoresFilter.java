/*
 * Lets the user choose a sport and a match-time scope, then pick leagues from a checklist before
 * applying the filter. The sport and time tabs store betType and timeScope; each tab press
 * rebuilds the league list through filterThem and then presses select-all. filterThem always
 * clears isSelectedAll, so that press leaves every league in the new list selected. Item clicks
 * toggle single leagues, and the OK button passes the league wrappers with their flags, both raw
 * sport lists, timeScope and the followed ids to GetFilteredLiveScoreEvents.
 */
package com.renbefen.bilyoner.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.models.ScoresLeagueGroup;
import com.renbefen.bilyoner.tasks.GetFilteredLiveScoreEvents;

import java.util.ArrayList;

public class LiveScoresFilter extends BaseActivity implements View.OnClickListener {
	/**
	 * Builds a fresh row for each position and shows the tick_ticked icon for a selected league
	 * and the plain tick icon otherwise.
	 */
	class MyAdapter extends ArrayAdapter<ScoresLeagueGroup> {
		ArrayList<ScoresLeagueGroup> localScoresLeagueGroups;

		/**
		 * Placeholder adapter without a backing list, set in onCreate before the opening tab
		 * presses replace it through filterThem.
		 */
		MyAdapter() {
			super(LiveScoresFilter.this, R.layout.iddaa_bet_filter_list_item, R.id.listitem_text);
		}

		MyAdapter(ArrayList<ScoresLeagueGroup> scoresLeagueGroups) {
			super(LiveScoresFilter.this, R.layout.iddaa_bet_filter_list_item, R.id.listitem_text, scoresLeagueGroups);
			this.localScoresLeagueGroups = scoresLeagueGroups;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LinearLayout row = (LinearLayout) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.iddaa_bet_filter_list_item, null);

			ImageView listitem_check = (ImageView) row.findViewById(R.id.listitem_check);

			if (!localScoresLeagueGroups.get(position).isSelected()) {
				listitem_check.setImageResource(R.drawable.tick);
			} else {
				listitem_check.setImageResource(R.drawable.tick_ticked);
			}

			TextView listitem_text = (TextView) row.findViewById(R.id.listitem_text);
			listitem_text.setText(localScoresLeagueGroups.get(position).getAesopLeagueGroup().name);
			return (row);
		}
	}

	private ImageButton ok;
	private TextView tabFootball, tabBasketball, tabNotBegun, tabLive, tabFinished, tabAll, selectAll;
	private ArrayList<Aesop.ScoresLeagueGroup> basketball, football;
	private BaseAdapter adapter;
	private ArrayList<ScoresLeagueGroup> filteredScoresLeagueGroups;
	private ListView listView;
	private ArrayList<String> followedPuIds;
	/**
	 * 1 means football and 2 means basketball; the time tabs use it to choose which sport list to
	 * refilter.
	 */
	private int betType = 1;
	/**
	 * Makes the select-all button a toggle: true means its last press selected every league in the
	 * current list.
	 */
	private boolean isSelectedAll = false;
	private int timeScope = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.live_scores_filter);

		Bundle bundle = getIntent().getExtras();
		basketball = (ArrayList<Aesop.ScoresLeagueGroup>) bundle.getSerializable("liveScoresBasketball");
		football = (ArrayList<Aesop.ScoresLeagueGroup>) bundle.getSerializable("liveScoresFootball");
		followedPuIds = (ArrayList<String>) bundle.getSerializable("followedPuIds");

		tabFootball = (TextView) findViewById(R.id.live_filtrele_btn_futbol);
		tabFootball.setOnClickListener(this);

		tabBasketball = (TextView) findViewById(R.id.live_filtrele_btn_basketbol);
		tabBasketball.setOnClickListener(this);

		tabNotBegun = (TextView) findViewById(R.id.live_filtrele_btn_baslamamis);
		tabNotBegun.setOnClickListener(this);

		tabLive = (TextView) findViewById(R.id.live_filtrele_btn_canli);
		tabLive.setOnClickListener(this);

		tabFinished = (TextView) findViewById(R.id.live_filtrele_btn_bitmis);
		tabFinished.setOnClickListener(this);

		tabAll = (TextView) findViewById(R.id.live_filtrele_btn_tumu);
		tabAll.setOnClickListener(this);

		selectAll = (TextView) findViewById(R.id.live_filtrele_btn_selectall);
		selectAll.setOnClickListener(this);

		ok = (ImageButton) findViewById(R.id.live_filtrele_ok);
		ok.setOnClickListener(this);

		listView = (ListView) findViewById(R.id.live_filtrele_list);

		adapter = new MyAdapter();
		listView.setAdapter(adapter);
		// A single-item toggle clears isSelectedAll, so the next select-all press selects every
		// league again instead of clearing them.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(final AdapterView<?> av, final View v, final int pos, final long id) {
				isSelectedAll = false;
				adapter.notifyDataSetChanged();
				adapter.notifyDataSetInvalidated();
				if (filteredScoresLeagueGroups.get(pos).isSelected()) {
					filteredScoresLeagueGroups.get(pos).setSelected(false);
				} else {
					filteredScoresLeagueGroups.get(pos).setSelected(true);
				}
			}
		});

		// Pressing football then "all" sets betType 1 and timeScope 0 and leaves every football
		// league selected. Each press ends in a select-all press that selects all, because
		// filterThem has just cleared isSelectedAll.
		tabFootball.performClick();
		tabAll.performClick();
	}

	/**
	 * Each kept group is wrapped in a new ScoresLeagueGroup, so selection flags live only in these
	 * wrappers and are lost on every refilter. For example, with timeScope 2 and three groups of
	 * which only one has hasLiveMatches, the new list holds one entry.
	 */
	private void filterThem(ArrayList<Aesop.ScoresLeagueGroup> activeScoresLeagueGroups) {
		isSelectedAll = false;
		filteredScoresLeagueGroups = new ArrayList<ScoresLeagueGroup>();

		// timeScope: 0 all, 1 finished, 2 live, 3 not started
		for (Aesop.ScoresLeagueGroup group : activeScoresLeagueGroups) {

			if (timeScope == 0) {
				filteredScoresLeagueGroups.add(new ScoresLeagueGroup(group));
			} else if (timeScope == 3) {
				if (group.hasNotStartedMatches) {
					filteredScoresLeagueGroups.add(new ScoresLeagueGroup(group));
				}
			} else if (timeScope == 2) {
				if (group.hasLiveMatches) {
					filteredScoresLeagueGroups.add(new ScoresLeagueGroup(group));
				}
			} else if (timeScope == 1) {
				if (group.hasFinishedMatches) {
					filteredScoresLeagueGroups.add(new ScoresLeagueGroup(group));
				}
			}
		}

		adapter = new MyAdapter(filteredScoresLeagueGroups);
		listView.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		if (v.equals(tabFootball)) {
			tabBasketball.setBackgroundResource(R.drawable.tabs_right_normal_shape);
			tabFootball.setBackgroundResource(R.drawable.tabs_left_pressed_shape);
			betType = 1;
			// The sport tab keeps the current timeScope, so switching sport preserves the chosen
			// time filter.
			filterThem(football);
			selectAll.performClick();

		} else if (v.equals(tabBasketball)) {
			tabFootball.setBackgroundResource(R.drawable.tabs_left_normal_shape);
			tabBasketball.setBackgroundResource(R.drawable.tabs_right_pressed_shape);
			betType = 2;
			filterThem(basketball);
			selectAll.performClick();

		} else if (v.equals(tabNotBegun)) {
			tabNotBegun.setBackgroundResource(R.drawable.tabs_left_pressed_shape);
			tabLive.setBackgroundResource(R.drawable.tabs_middle_normal_shape);
			tabFinished.setBackgroundResource(R.drawable.tabs_middle_normal_shape);
			tabAll.setBackgroundResource(R.drawable.tabs_right_normal_shape);
			timeScope = 3;
			// No default branch: for a betType other than 1 or 2 the list is left as it was.
			switch (betType) {
			case 1:
				filterThem(football);
				break;
			case 2:
				filterThem(basketball);
				break;
			}
			selectAll.performClick();

		} else if (v.equals(tabLive)) {
			tabNotBegun.setBackgroundResource(R.drawable.tabs_left_normal_shape);
			tabLive.setBackgroundResource(R.drawable.tabs_middle_pressed_shape);
			tabFinished.setBackgroundResource(R.drawable.tabs_middle_normal_shape);
			tabAll.setBackgroundResource(R.drawable.tabs_right_normal_shape);
			timeScope = 2;
			switch (betType) {
			case 1:
				filterThem(football);
				break;
			case 2:
				filterThem(basketball);
				break;
			}
			selectAll.performClick();

		} else if (v.equals(tabFinished)) {
			tabNotBegun.setBackgroundResource(R.drawable.tabs_left_normal_shape);
			tabLive.setBackgroundResource(R.drawable.tabs_middle_normal_shape);
			tabFinished.setBackgroundResource(R.drawable.tabs_middle_pressed_shape);
			tabAll.setBackgroundResource(R.drawable.tabs_right_normal_shape);
			timeScope = 1;
			switch (betType) {
			case 1:
				filterThem(football);
				break;
			case 2:
				filterThem(basketball);
				break;
			}
			selectAll.performClick();

		} else if (v.equals(tabAll)) {
			tabNotBegun.setBackgroundResource(R.drawable.tabs_left_normal_shape);
			tabLive.setBackgroundResource(R.drawable.tabs_middle_normal_shape);
			tabFinished.setBackgroundResource(R.drawable.tabs_middle_normal_shape);
			tabAll.setBackgroundResource(R.drawable.tabs_right_pressed_shape);
			timeScope = 0;
			switch (betType) {
			case 1:
				filterThem(football);
				break;
			case 2:
				filterThem(basketball);
				break;
			}
			selectAll.performClick();

		} else if (v.equals(selectAll)) {
			// Both notify calls come after the flags change, so the rows redraw with the new tick
			// icons.
			selectAllLeagues();
			adapter.notifyDataSetChanged();
			adapter.notifyDataSetInvalidated();

		} else if (v.equals(ok)) {
			// Hands over the wrappers so the receiving task can see which leagues were left
			// selected.
			GetFilteredLiveScoreEvents filter = new GetFilteredLiveScoreEvents(this, filteredScoresLeagueGroups, football, basketball, timeScope, followedPuIds, false, true);
			filter.execute();
		}
	}

	/**
	 * Sets every league in the current list to the opposite of the previous press. After a
	 * filterThem the first press selects all and a second press clears all.
	 */
	private void selectAllLeagues() {
		if (isSelectedAll) {
			isSelectedAll = false;
			for (ScoresLeagueGroup g : filteredScoresLeagueGroups) {
				g.setSelected(false);
			}
		} else {
			isSelectedAll = true;
			for (ScoresLeagueGroup g : filteredScoresLeagueGroups) {
				g.setSelected(true);
			}
		}
	}
}
