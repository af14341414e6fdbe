/*
 * Builds the rows of a match list from the activity's shared match list. Each row shows the teams,
 * a running number and the score, colours the options picked in one column, and shows a status
 * button with a winning or losing background and icon. Rows are recycled through the holder kept
 * in each view's tag. Every adapter reads the same list, so adapters with different tabIndex
 * values show the same matches with different picks.
 */
package com.renbefen.bilyoner.activities.kuponlarim;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.aesop.Aesop$SporTotoMatchDetail;

import unnamed.RoundRectDrawable;
import unnamed.UiUtils;
import android.support.v4.content.res.ResourcesCompat;

// Lists the matches of one coupon column; tabIndex selects the column.
public final class ActSporTotoCouponDetails$ListAdapterSporTotoCouponIddaa extends BaseAdapter {
    /**
     * Only 0 to 3 select a column. Any other value leaves the options string empty and the win
     * flag false, so no label is coloured as picked and a started match shows the losing status.
     */
    int tabIndex;
    private final RoundRectDrawable winningBackground;
    private final RoundRectDrawable losingBackground;

    final ActSporTotoCouponDetails activity;

    public ActSporTotoCouponDetails$ListAdapterSporTotoCouponIddaa(ActSporTotoCouponDetails source, int tabIndex) {
        activity = source;

        this.tabIndex = tabIndex;

        // One radius value fills every corner slot of both status backgrounds.
        float cornerRadii = UiUtils.dipToPixels(ActSporTotoCouponDetails.activityOf(source), 2);
        // Both backgrounds are built once per adapter and shared by the status buttons of all its
        // rows.
        winningBackground = new RoundRectDrawable(new float[]{cornerRadii, cornerRadii, cornerRadii, cornerRadii, cornerRadii, cornerRadii, cornerRadii, cornerRadii, cornerRadii}, ResourcesCompat.getColor(source.getResources(), 2131558466, null));
        losingBackground = new RoundRectDrawable(new float[]{cornerRadii, cornerRadii, cornerRadii, cornerRadii, cornerRadii, cornerRadii, cornerRadii, cornerRadii, cornerRadii}, ResourcesCompat.getColor(source.getResources(), 2131558501, null));
    }

    @Override
    public final int getCount() {
        // The size is read from the activity's list on every call, so a list replaced on the
        // activity is counted here as soon as the adapter is asked again, for example after
        // notifyDataSetChanged.
        return ActSporTotoCouponDetails.getMatches(activity).size();
    }

    private Aesop$SporTotoMatchDetail getMatchDetail(int position) {
        return (Aesop$SporTotoMatchDetail) ActSporTotoCouponDetails.getMatches(activity).get(position);
    }

    @Override
    public final Object getItem(int position) {
        return getMatchDetail(position);
    }

    @Override
    public final long getItemId(int position) {
        // Positions double as ids, so an id follows the position, not the match.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ActSporTotoCouponDetails$ListAdapterSporTotoCouponIddaa$ViewHolder holder;

        // A new row is inflated only when there is none to recycle. The holder goes into the tag
        // so that the else branch can reuse its bound views and its animation.
        if (convertView == null) {
            convertView = activity.inflater.inflate(2130903254, parent, false);
            holder = new ActSporTotoCouponDetails$ListAdapterSporTotoCouponIddaa$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ActSporTotoCouponDetails$ListAdapterSporTotoCouponIddaa$ViewHolder) convertView.getTag();
        }

        Aesop$SporTotoMatchDetail detail = getMatchDetail(position);

        holder.matchName.setText(detail.teams);
        // Match numbers start at 1, so position 0 shows "1".
        holder.matchNumber.setText(String.valueOf(position + 1));
        holder.result.setText(detail.score);

        String betsPlaced = "";
        boolean betWins = false;

        // Picks the options string and win flag of the shown column; for example, tabIndex 2 reads
        // option3 and isWinning3.
        switch (tabIndex) {
            case 0:
                betsPlaced = detail.option1;
                betWins = detail.isWinning1;
                break;
            case 1:
                betsPlaced = detail.option2;
                betWins = detail.isWinning2;
                break;
            case 2:
                betsPlaced = detail.option3;
                betWins = detail.isWinning3;
                break;
            case 3:
                betsPlaced = detail.option4;
                betWins = detail.isWinning4;
                break;
        }

        // Each outcome label gets the first colour when the options string contains its symbol,
        // and the second colour otherwise. For options "1X", the 1 and X labels get the first
        // colour and the 2 label gets the second.
        holder.bet1.setTextColor(ResourcesCompat.getColor(activity.getResources(), betsPlaced.contains("1") ? 2131558507 : 2131558426, null));
        holder.betX.setTextColor(ResourcesCompat.getColor(activity.getResources(), betsPlaced.contains("X") ? 2131558507 : 2131558426, null));
        holder.bet2.setTextColor(ResourcesCompat.getColor(activity.getResources(), betsPlaced.contains("2") ? 2131558507 : 2131558426, null));

        boolean matchStarted = detail.matchStarted;

        boolean matchFinished = detail.matchFinished;

        // Before the match starts the button is hidden. After that it takes the winning or losing
        // background and icon. Both later branches set VISIBLE again, because a recycled row may
        // come in hidden.
        if (!matchStarted) {
            holder.btnStatus.setVisibility(View.GONE);
        } else if (betWins) {
            holder.btnStatus.setVisibility(View.VISIBLE);
            holder.btnStatus.setBackground(winningBackground);
            holder.btnStatus.setImageResource(2130837715);
        } else {
            holder.btnStatus.setVisibility(View.VISIBLE);
            holder.btnStatus.setBackground(losingBackground);
            holder.btnStatus.setImageResource(2130837714);
        }

        // Only a match that has started and not finished blinks. The cancel matters because a
        // recycled row may still be blinking from the match it showed before.
        if (!matchStarted || matchFinished) {
            holder.animation.cancel();
        } else {
            holder.btnStatus.setAnimation(holder.animation);
            holder.animation.start();
        }

        return convertView;
    }

}
