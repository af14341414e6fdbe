/*
 * Feeds the fragment's commentary list into a ListView, one row per entry. The list, inflater,
 * resources and match event are read straight from the fragment's fields rather than held here.
 * The fragment sets its inflater and resources before it creates this adapter, and calls
 * notifyDataSetChanged whenever it rebuilds the list. Each row is built in getView: it picks a
 * layout by the entry's team, writes the minute and description text, then sets an icon. For a few
 * event types it also sets a title naming the team, chosen by matching the entry's cleaned type
 * string against a fixed chain of names.
 */
package com.renbefen.bilyoner.fragments.canliSonuclar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.aesop.Aesop$LiveCommentary;
import android.support.v4.content.res.ResourcesCompat;


final class FragLiveScoreCommentary$LiveScoreCommentaryAdapter extends BaseAdapter {
    /**
     * Owning fragment. Its commentaries field is the adapter's data, so replacing that field and
     * calling notifyDataSetChanged is how the shown list changes.
     */
    final FragLiveScoreCommentary fragment;

    FragLiveScoreCommentary$LiveScoreCommentaryAdapter(FragLiveScoreCommentary fragLiveScoreCommentary) {
        this.fragment = fragLiveScoreCommentary;
    }

    @Override
    public final Object getItem(int i) {
        return getCommentary(i);
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart; BaseAdapter's default hasStableIds of
     * false is left in place.
     */
    @Override
    public final long getItemId(int i) {
        return 0;
    }

    /**
     * Zero while the fragment has no list, which is the case before refreshCommentaries runs or
     * when the event carries no commentaries.
     */
    @Override
    public final int getCount() {
        if (this.fragment.commentaries != null) {
            return this.fragment.commentaries.size();
        }
        return 0;
    }

    /**
     * Two row layouts, matching the two values getItemViewType returns, so ListView keeps a
     * separate recycle pool for each and never hands a home row to an away entry.
     */
    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    // View type 0 is the home team (team 1), 1 is the away team
    @Override
    public final int getItemViewType(int i) {
        // Example: team 1 gives type 0 and team 2 gives type 1; the value has to stay within 0..1
        // to agree with getViewTypeCount.
        return getCommentary(i).team - 1;
    }

    /**
     * Indexes the fragment's list directly, so callers must stay below getCount. The list may be
     * the event's own sorted list or the fragment's filtered copy of it.
     */
    private Aesop$LiveCommentary getCommentary(int i) {
        return this.fragment.commentaries.get(i);
    }

    /**
     * Reuses the recycled row and its holder when ListView supplies one. Otherwise it inflates the
     * layout for this entry's view type and stores a new holder in the row's tag, so later binds
     * skip the view lookups. Each icon branch returns the row as soon as its type matches; a type
     * no branch names falls through to the final default icon.
     */
    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        FragLiveScoreCommentary$LiveScoreCommentaryAdapter$ViewHolder holder;
        if (view == null) {
            // Type 0 rows use one layout and type 1 rows the other. Inflating with the parent but
            // attachToRoot false applies the parent's layout params without adding the row, since
            // ListView adds it itself.
            if (getItemViewType(i) == 0) {
                view = this.fragment.layoutInflater.inflate(2130903266, viewGroup, false);
            } else {
                view = this.fragment.layoutInflater.inflate(2130903265, viewGroup, false);
            }
            holder = new FragLiveScoreCommentary$LiveScoreCommentaryAdapter$ViewHolder(this, view);
            // The holder rides in the tag so the else branch below can recover it from a recycled
            // row.
            view.setTag(holder);
        } else {
            holder = (FragLiveScoreCommentary$LiveScoreCommentaryAdapter$ViewHolder) view.getTag();
        }
        Aesop$LiveCommentary commentary = getCommentary(i);
        // Example: minute 67 is shown as 67' with an apostrophe appended.
        holder.minute.setText(new StringBuilder().append(commentary.minute).append("'").toString());
        // The description is rewritten on every bind, so a recycled row never keeps the previous
        // entry's text.
        holder.description.setText(commentary.value);
        // The title is reset on every bind because a recycled row may still show
        // one from an earlier goal or card. Only Goal, Yellow, SecondYellow, Red and Substitution
        // turn it back on.
        holder.title.setVisibility(View.GONE);
        // Strips every character that is not an ASCII letter and writes the result back into the
        // shared entry. A type such as Missed Penalty or Missed-Penalty therefore matches
        // MissedPenalty below. The fragment's filter, which works on the same entry objects, later
        // sees this stripped form too.
        if (commentary.type != null) {
            commentary.type = commentary.type.replaceAll("[^a-zA-Z]", "");
        }
        // With no type the icon is cleared, because a recycled row could still carry one; the
        // title stays hidden from the reset above.
        if (commentary.type == null) {
            holder.eventImage.setImageDrawable(null);
            return view;
        } else if (commentary.type.equalsIgnoreCase("Injury")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837800, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("Penalty")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837847, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("MissedPenalty")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837832, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("PenaltiesMissed")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837832, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("PenaltyKick")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837846, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("InvalidPenalty")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837846, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("Assist")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837707, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("OwnGoal")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837843, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("InvalidGoal")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837801, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("Goal")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837780, null));
            holder.title.setText(this.fragment.getString(2131231126, new Object[]{commentary.team == 1 ? this.fragment.liveScoreEvent.homeTeamName : this.fragment.liveScoreEvent.awayTeamName}));
            holder.title.setVisibility(View.VISIBLE);
            return view;
        } else if (commentary.type.equalsIgnoreCase("Yellow")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837729, null));
            holder.title.setText(this.fragment.getString(2131231129, new Object[]{commentary.team == 1 ? this.fragment.liveScoreEvent.homeTeamName : this.fragment.liveScoreEvent.awayTeamName}));
            holder.title.setVisibility(View.VISIBLE);
            return view;
        } else if (commentary.type.equalsIgnoreCase("SecondYellow")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837727, null));
            holder.title.setText(this.fragment.getString(2131231129, new Object[]{commentary.team == 1 ? this.fragment.liveScoreEvent.homeTeamName : this.fragment.liveScoreEvent.awayTeamName}));
            holder.title.setVisibility(View.VISIBLE);
            return view;
        } else if (commentary.type.equalsIgnoreCase("Red")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837728, null));
            holder.title.setText(this.fragment.getString(2131231127, new Object[]{commentary.team == 1 ? this.fragment.liveScoreEvent.homeTeamName : this.fragment.liveScoreEvent.awayTeamName}));
            holder.title.setVisibility(View.VISIBLE);
            return view;
        } else if (commentary.type.equalsIgnoreCase("Substitution")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837879, null));
            holder.title.setText(this.fragment.getString(2131231128, new Object[]{commentary.team == 1 ? this.fragment.liveScoreEvent.homeTeamName : this.fragment.liveScoreEvent.awayTeamName}));
            holder.title.setVisibility(View.VISIBLE);
            return view;
        } else if (commentary.type.equalsIgnoreCase("Corner")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837739, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("Offside")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837841, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("Foul")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837857, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("Save")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837865, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("ShotOnTarget")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837873, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("ShotOffTarget")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837872, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("CrossOnTarget")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837741, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("CrossOffTarget")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837740, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("DirectFreeKick") || commentary.type.equalsIgnoreCase("IndirectFreeKick") || commentary.type.equalsIgnoreCase("Handball")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837857, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("DangerousPlay")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837742, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("Bar")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837712, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("BlockedShot")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837717, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("GoalKick")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837857, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("Comment")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837738, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("BlockedCross")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837717, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("FirstExtraTimeCompleted")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837766, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("FirstExtraTimeStarted")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837767, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("FirstHalfCompleted")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837772, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("MatchCanceled")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837724, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("MatchCompleted") || commentary.type.equalsIgnoreCase("MatchCompletedWithExtraTimes") || commentary.type.equalsIgnoreCase("MatchCompletedWithPenalties")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837857, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("MatchPostponed")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837854, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("MatchResumed")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837863, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("MatchStarted")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837857, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("SecondExtraTimeCompleted")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837681, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("SecondExtraTimeStarted")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837682, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("SecondHalfCompleted")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837683, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("SecondHalfStarted")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837684, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("SeriePenaltiesStarted")) {
            // The start and completion of a penalty series share one icon.
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837870, null));
            return view;
        } else if (commentary.type.equalsIgnoreCase("SeriePenaltisCompleted")) {
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837870, null));
            return view;
        } else {
            // Any other non-null type gets the default icon and no title.
            holder.eventImage.setImageDrawable(ResourcesCompat.getDrawable(this.fragment.resources, 2130837857, null));
            return view;
        }
    }
}
