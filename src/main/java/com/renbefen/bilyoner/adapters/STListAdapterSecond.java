/*
 * Renders the current week's Spor Toto matches as list rows, each showing teams, order, date,
 * three percentage stats and six bet buttons, and lets taps on those buttons edit the
 * SporTotoModel held by the application object. The first three buttons of a row read and write
 * that position's entry in column 3, and the last three its entry in column 4. getView binds the
 * text, then init restores every background from the model, then setOnClicks attaches listeners
 * for the row's current position. Each tap first adjusts the column counter, then calls selected
 * on the model entry, then refreshes the button look, the column count view and the coupon amount.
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

/**
 * Position i in the list is also the index into the model's column 3 and column 4 lists, so those
 * lists must hold an entry for every match in the week.
 */
public class STListAdapterSecond extends BaseAdapter {

    /**
     * The week whose matches list drives both the row count and each row's contents.
     */
    private final Aesop.Week current;
    private final Context context;
    /**
     * View supplied by the caller, rewritten with getNumberOfColumns whenever a column counter
     * changes.
     */
    private final TextView columnNumber;
    /**
     * View supplied by the caller, rewritten after every tap with the model's calculate result
     * followed by the R.string.tl text.
     */
    private final TextView couponAmount;
    private final LayoutInflater inflater;
    /**
     * Fetched once in the constructor; every read and write of bet flags and counters here goes
     * through this reference.
     */
    private SporTotoModel sporTotoModel;

    /**
     * Initializes the fields of adapter.
     */
    public STListAdapterSecond(Context context, Aesop.Week current, TextView columnNumber, TextView couponAmount) {
        this.current = current;
        this.context = context;
        this.columnNumber = columnNumber;
        this.couponAmount = couponAmount;
        // The application context must be a BilyonerApp instance, otherwise this cast throws
        // ClassCastException.
        sporTotoModel = ((BilyonerApp) context.getApplicationContext()).getSporTotoModel();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return current.matches.size();
    }

    @Override
    public Object getItem(int position) {
        return current.matches.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // getItem returns Object, so the match has to be cast back to its concrete type here.
        Aesop.SporTotoMatch m = (Aesop.SporTotoMatch) getItem(position);

        // Only a freshly inflated row looks up its child views; the holder stored as the tag lets
        // recycled rows skip every findViewById call.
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
            // Indexes 0 to 2 are the column 3 buttons and 3 to 5 the column 4 buttons; init and
            // setOnClicks rely on this order.
            holder.bets = new TextView[6];
            holder.bets[0] = (TextView) convertView.findViewById(R.id.stFirstBet);
            holder.bets[1] = (TextView) convertView.findViewById(R.id.stSecondBet);
            holder.bets[2] = (TextView) convertView.findViewById(R.id.stThirdBet);
            holder.bets[3] = (TextView) convertView.findViewById(R.id.stFourthBet);
            holder.bets[4] = (TextView) convertView.findViewById(R.id.stFifthBet);
            holder.bets[5] = (TextView) convertView.findViewById(R.id.stSixthBet);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.teamNames.setText(m.teams);
        holder.order.setText(String.valueOf(m.order));
        // Each stat is shown as the R.string.percent text followed by the raw stat string, with no
        // formatting of the number.
        holder.stats1.setText(context.getString(R.string.percent) + m.statistics.stat1);
        holder.statsX.setText(context.getString(R.string.percent) + m.statistics.statX);
        holder.stats2.setText(context.getString(R.string.percent) + m.statistics.stat2);
        holder.date.setText(m.matchDate);

        // Runs on every bind, fresh or recycled, because a recycled row still carries the previous
        // match's highlight and button backgrounds.
        init(m, holder.bets, holder.stats1, holder.statsX, holder.stats2, position);

        // Listeners are replaced on every bind so that a recycled row's buttons act on its new
        // position rather than the one it was first built for.
        setOnClicks(holder.bets, position);


        return convertView;
    }

    /**
     * Highlights the largest of the three stats and paints the six bet buttons from the model's
     * flags for this position; the stat strings must parse as numbers or Double.parseDouble throws
     * NumberFormatException.
     */
    private void init(Aesop.SporTotoMatch match, TextView[] bets, TextView stats1, TextView statsX, TextView stats2, final int position) {

        // Set default backgrounds of stats boxes
        stats1.setBackgroundResource(R.drawable.st_percent_item_bg);
        statsX.setBackgroundResource(R.drawable.st_percent_item_bg);
        stats2.setBackgroundResource(R.drawable.st_percent_item_bg);

        // Array of stat values
        double[] stats = {Double.parseDouble(match.statistics.stat1), Double.parseDouble(match.statistics.statX), Double.parseDouble(match.statistics.stat2)};

        // Will determine which stat value will be selected
        double maxStatValue = 0;
        // The comparison is strict, so a tie keeps the earlier box: stats 40, 40 and 20 select
        // index 0, and if no value is above zero index 0 stays selected.
        int maxStatIndex = 0;

        // Find the biggest stat value
        for (int x = 0; x < 3; x++) {
            // Every pass of the outer loop scans the same three values and ends on the same
            // result; for example 35, 45 and 20 give index 1.
            for (int i = 0; i < 3; i++) {
                if (stats[i] > maxStatValue) {
                    maxStatValue = stats[i];
                    maxStatIndex = i;
                }

            }
        }

        // Select the max value box
        switch (maxStatIndex) {
            // Only the winning box gets the stroked background; the other two keep the default set
            // at the top of this method.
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
        // Buttons 0 to 2 mirror isBet1 to isBet3 of the column 3 entry; both branches set a
        // background, so nothing from a recycled row survives.
        if (sporTotoModel.getColumn3().get(position).isBet1())
            bets[0].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
        else
            bets[0].setBackgroundResource(R.drawable.st_bet_item_bg);
        if (sporTotoModel.getColumn3().get(position).isBet2())
            bets[1].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
        else
            bets[1].setBackgroundResource(R.drawable.st_bet_item_bg);
        if (sporTotoModel.getColumn3().get(position).isBet3())
            bets[2].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
        else
            bets[2].setBackgroundResource(R.drawable.st_bet_item_bg);
        // Buttons 3 to 5 mirror the same three flags of the column 4 entry at this position.
        if (sporTotoModel.getColumn4().get(position).isBet1())
            bets[3].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
        else
            bets[3].setBackgroundResource(R.drawable.st_bet_item_bg);
        if (sporTotoModel.getColumn4().get(position).isBet2())
            bets[4].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
        else
            bets[4].setBackgroundResource(R.drawable.st_bet_item_bg);
        if (sporTotoModel.getColumn4().get(position).isBet3())
            bets[5].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
        else
            bets[5].setBackgroundResource(R.drawable.st_bet_item_bg);
    }

    /**
     * Each listener captures the bound position and the holder's bets array, so it updates the
     * model entry and buttons of the row as last bound.
     */
    private void setOnClicks(final TextView[] bets, final int position) {

        bets[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decrease the column counter if the button is going to be deselected
                if (sporTotoModel.getColumn3().get(position).isBet1())
                    decreaseColumnCounter(position, 3);
                    // Otherwise increase it
                else
                    increaseColumnCounter(position, 3);

                // selected is called only after the counter update, so increaseColumnCounter and
                // decreaseColumnCounter read the flags as they stood before this tap; its boolean
                // result picks the pressed or plain background.
                if (sporTotoModel.getColumn3().get(position).selected(0)) {
                    bets[0].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
                    // The coupon amount is refreshed in both branches, after the flags and
                    // counters for this tap have changed.
                    couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string.tl));
                } else {
                    bets[0].setBackgroundResource(R.drawable.st_bet_item_bg);
                    couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string.tl));
                }

            }
        });
        bets[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decrease the column counter if the button is going to be deselected
                if (sporTotoModel.getColumn3().get(position).isBet2())
                    decreaseColumnCounter(position, 3);
                    // Otherwise increase it
                else
                    increaseColumnCounter(position, 3);

                if (sporTotoModel.getColumn3().get(position).selected(1)) {
                    bets[1].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
                    couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string.tl));
                } else {
                    bets[1].setBackgroundResource(R.drawable.st_bet_item_bg);
                    couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string.tl));
                }

            }
        });
        bets[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decrease the column counter if the button is going to be deselected
                if (sporTotoModel.getColumn3().get(position).isBet3())
                    decreaseColumnCounter(position, 3);
                    // Otherwise increase it
                else
                    increaseColumnCounter(position, 3);

                if (sporTotoModel.getColumn3().get(position).selected(2)) {
                    bets[2].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
                    couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string.tl));
                } else {
                    bets[2].setBackgroundResource(R.drawable.st_bet_item_bg);
                    couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string.tl));
                }

            }
        });
        // The column 4 listeners keep the same order as the column 3 ones, but work on column 4's
        // flags and its counter.
        bets[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decrease the column counter if the button is going to be deselected
                if (sporTotoModel.getColumn4().get(position).isBet1())
                    decreaseColumnCounter(position, 4);
                    // Otherwise increase it
                else
                    increaseColumnCounter(position, 4);

                if (sporTotoModel.getColumn4().get(position).selected(0)) {
                    bets[3].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
                    couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string.tl));
                } else {
                    bets[3].setBackgroundResource(R.drawable.st_bet_item_bg);
                    couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string.tl));
                }

            }
        });
        bets[4].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decrease the column counter if the button is going to be deselected
                if (sporTotoModel.getColumn4().get(position).isBet2())
                    decreaseColumnCounter(position, 4);
                    // Otherwise increase it
                else
                    increaseColumnCounter(position, 4);

                if (sporTotoModel.getColumn4().get(position).selected(1)) {
                    bets[4].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
                    couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string.tl));
                } else {
                    bets[4].setBackgroundResource(R.drawable.st_bet_item_bg);
                    couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string.tl));
                }

            }
        });
        bets[5].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decrease the column counter if the button is going to be deselected
                if (sporTotoModel.getColumn4().get(position).isBet3())
                    decreaseColumnCounter(position, 4);
                    // Otherwise increase it
                else
                    increaseColumnCounter(position, 4);

                if (sporTotoModel.getColumn4().get(position).selected(2)) {
                    bets[5].setBackgroundResource(R.drawable.st_bet_item_pressed_bg);
                    couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string.tl));
                } else {
                    bets[5].setBackgroundResource(R.drawable.st_bet_item_bg);
                    couponAmount.setText(String.valueOf(sporTotoModel.calculate()) + " " + context.getString(R.string.tl));
                }

            }
        });
    }

    /**
     * Counts a position into a column the first time any of its three bets is chosen: an empty row
     * tapped once takes column3Counter from 2 to 3, while a second bet on the same row leaves the
     * counter alone.
     */
    private void increaseColumnCounter(int position, int which_column) {
        // A which_column other than 3 or 4 matches no case and changes nothing.
        switch (which_column) {
            case 3:
                // If the list item doesn't have any bet, this means there isn't any other column in this position
                // So we're increasing it by 1, otherwise we're doing nothing
                if (!sporTotoModel.getColumn3().get(position).isBet1())
                    if (!sporTotoModel.getColumn3().get(position).isBet2())
                        if (!sporTotoModel.getColumn3().get(position).isBet3()) {
                            sporTotoModel.column3Counter++;
                            // The column count view is rewritten only when a counter actually
                            // changes.
                            columnNumber.setText(String.valueOf(sporTotoModel.getNumberOfColumns()));
                        }
                break;
            case 4:
                if (!sporTotoModel.getColumn4().get(position).isBet1())
                    if (!sporTotoModel.getColumn4().get(position).isBet2())
                        if (!sporTotoModel.getColumn4().get(position).isBet3()) {
                            sporTotoModel.column4Counter++;
                            columnNumber.setText(String.valueOf(sporTotoModel.getNumberOfColumns()));
                        }
                break;
        }
    }

    /**
     * Called before the flag is cleared, this drops a counter only when the bet being removed is
     * the position's last one: flags true, true, false give a count of 2 and nothing changes,
     * while a single true flag gives 1 and the counter falls.
     */
    private void decreaseColumnCounter(int position, int which_column) {
        switch (which_column) {
            case 3:
                // How many bets are selected in this position
                int how_many = 0;
                if (sporTotoModel.getColumn3().get(position).isBet1()) {
                    how_many++;
                }
                if (sporTotoModel.getColumn3().get(position).isBet2())
                    how_many++;
                if (sporTotoModel.getColumn3().get(position).isBet3())
                    how_many++;
                // Only the last selected bet of this position reduces the counter
                if (how_many == 1) {
                    sporTotoModel.column3Counter--;
                    columnNumber.setText(String.valueOf(sporTotoModel.getNumberOfColumns()));
                }
                break;
            case 4:
                // How many bets are selected in this position
                int how_many_2 = 0;
                if (sporTotoModel.getColumn4().get(position).isBet1()) {
                    how_many_2++;
                }
                if (sporTotoModel.getColumn4().get(position).isBet2())
                    how_many_2++;
                if (sporTotoModel.getColumn4().get(position).isBet3())
                    how_many_2++;
                // Only the last selected bet of this position reduces the counter
                if (how_many_2 == 1) {
                    sporTotoModel.column4Counter--;
                    columnNumber.setText(String.valueOf(sporTotoModel.getNumberOfColumns()));
                }
                break;
        }
    }

    /**
     * Holds a row's child views so that a recycled row can be rebound without looking them up
     * again.
     */
    private static class ViewHolder {
        TextView[] bets;
        TextView teamNames;
        TextView order;
        TextView stats1;
        TextView stats2;
        TextView statsX;
        TextView date;
    }
}
