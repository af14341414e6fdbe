/*
 * Binds the matches of one Aesop.Week to list rows, each showing the teams, order, date, three
 * outcome percentages and six bet toggles. The first three toggles edit the row's entry in the
 * model's first column and the last three edit its entry in the second column. Selection state
 * lives only in the SporTotoModel fetched from the application object; views are repainted from it
 * on every bind. Each click first adjusts the per-column counters, then calls selected() on the
 * model entry, and then refreshes the column count and coupon amount TextViews that the caller
 * passed in.
 */
package com.renbefen.bilyoner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.models.SporTotoModel;

public class STListAdapterFirst extends BaseAdapter {

	private final LayoutInflater inflater;
	private final Aesop.Week current;
	private final Context context;
	/**
	 * columnNumber and couponAmount belong to the screen that builds this adapter; only click
	 * handlers write to them, so they show stale totals until the first click.
	 */
	private final TextView columnNumber;
	private final TextView couponAmount;
	/**
	 * Every bet flag and both column counters are read from and written to this model, never
	 * stored in the row views, so recycled rows always repaint from it.
	 */
	private SporTotoModel sporTotoModel;

	/**
	 * Caches a row's child views in the row's tag so a recycled row skips findViewById. bets[0..2]
	 * map to bets 1..3 of column 1 and bets[3..5] to bets 1..3 of column 2.
	 */
	private static class ViewHolder {
		TextView teamNames, order, stats1, statsX, stats2, date;
		TextView[] bets;
	}

	public STListAdapterFirst(Context context, Aesop.Week week, TextView columnNumber, TextView couponAmount) {
		this.current = week;
		this.context = context;
		this.columnNumber = columnNumber;
		this.couponAmount = couponAmount;
		this.sporTotoModel = ((BilyonerApp) context.getApplicationContext()).getSporTotoModel();
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// getColumn1() and getColumn2() are indexed by the same position, so both must hold at
		// least this many entries or init and the click handlers throw.
		return current.matches.size();
	}

	@Override
	public Object getItem(int position) {
		return current.matches.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so ids are not stable if the match list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		Aesop.SporTotoMatch match = (Aesop.SporTotoMatch) getItem(position);

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.st_list_item, null);

			holder = new ViewHolder();
			convertView.setTag(holder);

			holder.teamNames = (TextView) convertView.findViewById(R.id.stItemTeamNames);
			holder.order = (TextView) convertView.findViewById(R.id.stItemOrder);
			holder.stats1 = (TextView) convertView.findViewById(R.id.stItemFirstPercent);
			holder.statsX = (TextView) convertView.findViewById(R.id.stItemSecondPercent);
			holder.stats2 = (TextView) convertView.findViewById(R.id.stItemThirdPercent);
			holder.date = (TextView) convertView.findViewById(R.id.stItemDate);

			holder.bets = new TextView[6];
			holder.bets[0] = (TextView) convertView.findViewById(R.id.stFirstBet);
			holder.bets[1] = (TextView) convertView.findViewById(R.id.stSecondBet);
			holder.bets[2] = (TextView) convertView.findViewById(R.id.stThirdBet);
			holder.bets[3] = (TextView) convertView.findViewById(R.id.stFourthBet);
			holder.bets[4] = (TextView) convertView.findViewById(R.id.stFifthBet);
			holder.bets[5] = (TextView) convertView.findViewById(R.id.stSixthBet);
		} else {
			// A recycled row still shows the previous match, so every text, background and
			// listener below must be set again on each bind.
			holder = (ViewHolder) convertView.getTag();
		}

		holder.teamNames.setText(match.teams);
		holder.order.setText(String.valueOf(match.order));

		// Each label is the localized percent prefix followed by the raw statistic string, for
		// example the prefix plus "45".
		holder.stats1.setText(context.getString(R.string.percent) + match.statistics.stat1);
		holder.statsX.setText(context.getString(R.string.percent) + match.statistics.statX);
		holder.stats2.setText(context.getString(R.string.percent) + match.statistics.stat2);

		holder.date.setText(match.matchDate);

		// Listeners are attached again on every bind because they capture position. A recycled row
		// keeping old listeners would toggle the model entry of the match it showed before.
		init(match, holder.bets, holder.stats1, holder.statsX, holder.stats2, position);
		setOnClicks(holder.bets, position);
		return convertView;
	}

	private void init(Aesop.SporTotoMatch match, TextView[] bets, TextView stats1, TextView statsX, TextView
			stats2, final int position) {
		// All three percent views are reset first because a recycled row may still carry the
		// stroke from its previous match.
		stats1.setBackgroundResource(R.drawable.st_percent_item_bg);
		statsX.setBackgroundResource(R.drawable.st_percent_item_bg);
		stats2.setBackgroundResource(R.drawable.st_percent_item_bg);

		double[] percents = new double[3];
		// Each statistic must parse as a double; a non-numeric string throws NumberFormatException
		// during the bind.
		percents[0] = Double.parseDouble(match.statistics.stat1);
		percents[1] = Double.parseDouble(match.statistics.statX);
		percents[2] = Double.parseDouble(match.statistics.stat2);
		// The search keeps the first strictly largest value, so ties go to the earlier outcome.
		// For 40, 35 and 25, index becomes 0 and stats1 gets the stroke. If every value is 0,
		// index stays 0 and stats1 is still stroked.
		double max = 0;
		int index = 0;
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				if (percents[j] > max) {
					max = percents[j];
					index = j;
				}
			}
		}

		switch (index) {
			case 0:
				stats1.setBackgroundResource(R.drawable.st_percent_item_bg_with_stroke);
				break;
			case 1:
				statsX.setBackgroundResource(R.drawable.st_percent_item_bg_with_stroke);
				break;
			case 2:
				stats2.setBackgroundResource(R.drawable.st_percent_item_bg_with_stroke);
				break;
		}

		// The six toggles are painted pressed or normal purely from the model flags, which also
		// clears highlights left on recycled rows.
		if (sporTotoModel.getColumn1().get(position).isBet1()) {
			bets[0].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
		} else {
			bets[0].setBackgroundResource(R.drawable.st_bet_item_bg);
		}
		if (sporTotoModel.getColumn1().get(position).isBet2()) {
			bets[1].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
		} else {
			bets[1].setBackgroundResource(R.drawable.st_bet_item_bg);
		}
		if (sporTotoModel.getColumn1().get(position).isBet3()) {
			bets[2].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
		} else {
			bets[2].setBackgroundResource(R.drawable.st_bet_item_bg);
		}

		if (sporTotoModel.getColumn2().get(position).isBet1()) {
			bets[3].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
		} else {
			bets[3].setBackgroundResource(R.drawable.st_bet_item_bg);
		}
		if (sporTotoModel.getColumn2().get(position).isBet2()) {
			bets[4].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
		} else {
			bets[4].setBackgroundResource(R.drawable.st_bet_item_bg);
		}
		if (sporTotoModel.getColumn2().get(position).isBet3()) {
			bets[5].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
		} else {
			bets[5].setBackgroundResource(R.drawable.st_bet_item_bg);
		}
	}

	private void setOnClicks(final TextView[] bets, final int position) {
		bets[0].setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The counter is adjusted before selected() is called, so increaseColumnCounter
				// and decreaseColumnCounter see the flags as they were before this click.
				if (sporTotoModel.getColumn1().get(position).isBet1()) {
					decreaseColumnCounter(position, 1);
				} else {
					increaseColumnCounter(position, 1);
				}

				// The boolean returned by selected(0) alone chooses the background. The coupon
				// text is rebuilt from calculate() plus the currency string in both branches, so
				// the amount refreshes on every click.
				if (sporTotoModel.getColumn1().get(position).selected(0)) {
					bets[0].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
					couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string
							.tl));
				} else {
					bets[0].setBackgroundResource(R.drawable.st_bet_item_bg);
					couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string
							.tl));
				}

			}
		});
		bets[1].setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (sporTotoModel.getColumn1().get(position).isBet2()) {
					decreaseColumnCounter(position, 1);
				} else {
					increaseColumnCounter(position, 1);
				}

				if (sporTotoModel.getColumn1().get(position).selected(1)) {
					bets[1].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
					couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string
							.tl));
				} else {
					bets[1].setBackgroundResource(R.drawable.st_bet_item_bg);
					couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string
							.tl));
				}
			}
		});
		bets[2].setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (sporTotoModel.getColumn1().get(position).isBet3()) {
					decreaseColumnCounter(position, 1);
				} else {
					increaseColumnCounter(position, 1);
				}

				if (sporTotoModel.getColumn1().get(position).selected(2)) {
					bets[2].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
					couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string
							.tl));
				} else {
					bets[2].setBackgroundResource(R.drawable.st_bet_item_bg);
					couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string
							.tl));
				}
			}
		});

		bets[3].setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The column-2 handlers mirror the column-1 ones but read getColumn2() and pass
				// columnId 2; selected() takes 0 to 2 again, offset from the bets array index by
				// 3.
				if (sporTotoModel.getColumn2().get(position).isBet1()) {
					decreaseColumnCounter(position, 2);
				} else {
					increaseColumnCounter(position, 2);
				}

				if (sporTotoModel.getColumn2().get(position).selected(0)) {
					bets[3].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
					couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string
							.tl));
				} else {
					bets[3].setBackgroundResource(R.drawable.st_bet_item_bg);
					couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string
							.tl));
				}
			}
		});

		bets[4].setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (sporTotoModel.getColumn2().get(position).isBet2()) {
					decreaseColumnCounter(position, 2);
				} else {
					increaseColumnCounter(position, 2);
				}

				if (sporTotoModel.getColumn2().get(position).selected(1)) {
					bets[4].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);

					couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string
							.tl));
				} else {
					bets[4].setBackgroundResource(R.drawable.st_bet_item_bg);
					couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string
							.tl));
				}
			}
		});
		bets[5].setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (sporTotoModel.getColumn2().get(position).isBet3()) {
					decreaseColumnCounter(position, 2);
				} else {
					increaseColumnCounter(position, 2);
				}

				if (sporTotoModel.getColumn2().get(position).selected(2)) {
					bets[5].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
					couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string
							.tl));
				} else {
					bets[5].setBackgroundResource(R.drawable.st_bet_item_bg);
					couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string
							.tl));
				}
			}
		});
	}

	/**
	 * Counts a match in a column only when its first outcome is chosen: the counter rises only if
	 * none of the three flags is set yet. For example, picking bet 1 and then bet 2 on the same
	 * match raises column1Counter once.
	 */
	private void increaseColumnCounter(int position, int columnId) {
		switch (columnId) {
			case 1:
				if (!sporTotoModel.getColumn1().get(position).isBet1() && !sporTotoModel.getColumn1().get(position)
						.isBet2()
						&& !sporTotoModel.getColumn1().get(position).isBet3()) {
					sporTotoModel.column1Counter += 1;
					// The displayed column count is taken from getNumberOfColumns() after the
					// counter changes, not computed here.
					columnNumber.setText(String.valueOf(sporTotoModel.getNumberOfColumns()));
				}
				break;
			case 2:
				if (!sporTotoModel.getColumn2().get(position).isBet1() && !sporTotoModel.getColumn2().get(position)
						.isBet2()
						&& !sporTotoModel.getColumn2().get(position).isBet3()) {
					sporTotoModel.column2Counter += 1;
					columnNumber.setText(String.valueOf(sporTotoModel.getNumberOfColumns()));
				}
				break;
		}
	}

	/**
	 * Called only when the clicked bet is currently set, so the count is at least 1 here.
	 */
	private void decreaseColumnCounter(int position, int columnId) {
		int selectedIndex = 0;
		switch (columnId) {
			case 1:
				if (sporTotoModel.getColumn1().get(position).isBet1()) {
					selectedIndex += 1;
				}
				if (sporTotoModel.getColumn1().get(position).isBet2()) {
					selectedIndex += 1;
				}
				if (sporTotoModel.getColumn1().get(position).isBet3()) {
					selectedIndex += 1;
				}
				// A count of exactly 1 means the click removes the match's last chosen outcome, so
				// the counter drops. For example, with bets 1 and 3 set, clearing bet 1 counts 2
				// and leaves column1Counter unchanged.
				if (selectedIndex == 1) {
					sporTotoModel.column1Counter -= 1;
					columnNumber.setText(String.valueOf(sporTotoModel.getNumberOfColumns()));
				}
				break;
			case 2:
				if (sporTotoModel.getColumn2().get(position).isBet1()) {
					selectedIndex += 1;
				}
				if (sporTotoModel.getColumn2().get(position).isBet2()) {
					selectedIndex += 1;
				}
				if (sporTotoModel.getColumn2().get(position).isBet3()) {
					selectedIndex += 1;
				}
				// Column 2 follows the same rule: column2Counter drops only when the cleared bet
				// was the only one set for this match.
				if (selectedIndex == 1) {
					sporTotoModel.column2Counter -= 1;
					columnNumber.setText(String.valueOf(sporTotoModel.getNumberOfColumns()));
				}
				break;
		}
	}
}
