/*
 * Shows the goals, cards and substitutions of one live match as expandable groups, all opened at
 * once. initViews reads the match event from the fragment arguments and passes it to
 * populateGroups. populateGroups rebuilds the parallel title and event lists that the adapters
 * read, picks an adapter once and asks it to redraw. getEventIcon maps an event type text to the
 * icon shown beside a player; the row adapter calls it with this fragment so it can reach the
 * fragment's resources.
 */
package com.renbefen.bilyoner.fragments.canliSonuclar;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$LiveScoreEvent;
import com.renbefen.aesop.Aesop$LiveScoreEventEvent;

import java.util.ArrayList;

import unnamed.BaseProgressFragment;
import unnamed.LiveScoreSummaryGroupClickListener;
import unnamed.LiveScoreSummaryAdapter;
import android.support.v4.content.res.ResourcesCompat;

public class FragLiveScoreSummary extends BaseProgressFragment {
    @BindView(2131689758)
    ExpandableListView listView;
    /**
     * Public and set in initViews; adapters inflate their rows with it, so they must not draw
     * before initViews has run.
     */
    public LayoutInflater inflater;
    /**
     * groupNames and groupChildren are parallel: index i of each describes the same group, and
     * populateGroups replaces both together.
     */
    ArrayList<String> groupNames;
    ArrayList<ArrayList<Aesop$LiveScoreEventEvent>> groupChildren;
    public Aesop$LiveScoreEvent liveScoreEvent;
    /**
     * Held for the icon lookups, which run from the adapter with only this fragment at hand.
     */
    Resources resources;
    /**
     * Created on the first populateGroups call that gets past its guard, and kept afterwards even
     * if later events change whether scores are present.
     */
    private BaseExpandableListAdapter adapter;

    @Override
    protected final int getLayoutResId() {
        return 2130903173;
    }

    @Override
    protected final void initViews() {
        inflater = LayoutInflater.from(activity);
        resources = getResources();
        // The event must be stored under the liveScoreEvent argument key; populateGroups then
        // performs the first fill.
        liveScoreEvent = (Aesop$LiveScoreEvent) getArguments().get("liveScoreEvent");
        populateGroups(liveScoreEvent);
    }

    /**
     * Can be called again with a newer event. It returns without touching anything while the
     * fragment is detached or before the list view is bound, so updates in that window are
     * dropped.
     */
    public final void populateGroups(Aesop$LiveScoreEvent event) {
        if (!attached || null == listView)
            return;
        // The scores adapter reads the event from this field.
        liveScoreEvent = event;
        groupNames = new ArrayList<>();
        groupChildren = new ArrayList<>();
        // Groups are added in the fixed order goals, cards, substitutions, and a null or empty
        // category gets no group at all, so group positions shift. For example, with no cards,
        // substitutions become group 1.
        if (event.goals != null && !event.goals.isEmpty()) {
            groupNames.add(getString(2131230912));
            groupChildren.add(event.goals);
        }
        if (event.cards != null && !event.cards.isEmpty()) {
            groupNames.add(getString(2131231113));
            groupChildren.add(event.cards);
        }
        if (event.substitutions != null && !event.substitutions.isEmpty()) {
            groupNames.add(getString(2131231215));
            groupChildren.add(event.substitutions);
        }
        // The first event fixes the adapter type: an event with scores gets the scores summary
        // adapter, and one without gets the row adapter from this package.
        if (adapter == null) {
            if (event.scores != null) {
                adapter = new LiveScoreSummaryAdapter(this);
            } else {
                adapter = new FragLiveScoreSummary$LiveScoreSummaryAdapter(this);
            }
            listView.setAdapter(adapter);
        }
        listView.setOnGroupClickListener(new LiveScoreSummaryGroupClickListener(this));
        // Every group is opened on each call, including groups that appeared since the last event.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i);
        }
        // Needed because the adapter reads the lists by reference, and they were just replaced.
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns null for a null type. Any other type not matched below falls back to the final
     * default icon, so unknown event names still show an icon.
     */
    static Drawable getEventIcon(FragLiveScoreSummary summary, String reqType) {
        if (null == reqType)
            return null;
        // Strip non-letter characters before matching the event type
        String castType = reqType.replaceAll("[^a-zA-Z]", "");
        // Removing everything but ASCII letters makes underscores, spaces, digits and hyphens
        // irrelevant: Second_Yellow and second yellow both become SecondYellow, and the
        // case-insensitive comparison accepts SECONDYELLOW too. Each match is exact after
        // stripping, so Penalty does not catch PenaltyKick, and the order of the branches does not
        // change the result.
        if (castType.equalsIgnoreCase("Injury"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837800, null);
        else if (castType.equalsIgnoreCase("Penalty"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837847, null);
        else if (castType.equalsIgnoreCase("MissedPenalty"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837832, null);
        else if (castType.equalsIgnoreCase("PenaltiesMissed"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837832, null);
        else if (castType.equalsIgnoreCase("PenaltyKick"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837846, null);
        else if (castType.equalsIgnoreCase("InvalidPenalty"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837846, null);
        else if (castType.equalsIgnoreCase("Assist"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837707, null);
        else if (castType.equalsIgnoreCase("OwnGoal"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837843, null);
        else if (castType.equalsIgnoreCase("InvalidGoal"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837801, null);
        else if (castType.equalsIgnoreCase("Goal"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837780, null);
        else if (castType.equalsIgnoreCase("Yellow"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837729, null);
        else if (castType.equalsIgnoreCase("SecondYellow"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837727, null);
        else if (castType.equalsIgnoreCase("Red"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837728, null);
        else if (castType.equalsIgnoreCase("Substitution"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837879, null);
        else if (castType.equalsIgnoreCase("Corner"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837739, null);
        else if (castType.equalsIgnoreCase("Offside"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837841, null);
        else if (castType.equalsIgnoreCase("Foul"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837857, null);
        else if (castType.equalsIgnoreCase("Save"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837865, null);
        else if (castType.equalsIgnoreCase("ShotOnTarget"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837873, null);
        else if (castType.equalsIgnoreCase("ShotOffTarget"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837872, null);
        else if (castType.equalsIgnoreCase("CrossOnTarget"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837741, null);
        else if (castType.equalsIgnoreCase("CrossOffTarget"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837740, null);
        else if (castType.equalsIgnoreCase("DirectFreeKick") || castType.equalsIgnoreCase("IndirectFreeKick") || castType.equalsIgnoreCase("Handball"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837857, null);
        else if (castType.equalsIgnoreCase("DangerousPlay"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837742, null);
        else if (castType.equalsIgnoreCase("Bar"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837712, null);
        else if (castType.equalsIgnoreCase("BlockedShot"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837717, null);
        else if (castType.equalsIgnoreCase("GoalKick"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837857, null);
        else if (castType.equalsIgnoreCase("Comment"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837738, null);
        else if (castType.equalsIgnoreCase("BlockedCross"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837717, null);
        else if (castType.equalsIgnoreCase("FirstExtraTimeCompleted"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837766, null);
        else if (castType.equalsIgnoreCase("FirstExtraTimeStarted"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837767, null);
        else if (castType.equalsIgnoreCase("FirstHalfCompleted"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837772, null);
        else if (castType.equalsIgnoreCase("MatchCanceled"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837724, null);
        else if (castType.equalsIgnoreCase("MatchCompleted") || castType.equalsIgnoreCase("MatchCompletedWithExtraTimes") || castType.equalsIgnoreCase("MatchCompletedWithPenalties"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837857, null);
        else if (castType.equalsIgnoreCase("MatchPostponed"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837863, null);
        else if (castType.equalsIgnoreCase("MatchStarted"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837857, null);
        else if (castType.equalsIgnoreCase("SecondExtraTimeCompleted"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837681, null);
        else if (castType.equalsIgnoreCase("SecondExtraTimeStarted"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837682, null);
        else if (castType.equalsIgnoreCase("SecondHalfCompleted"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837683, null);
        else if (castType.equalsIgnoreCase("SecondHalfStarted"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837684, null);
        else if (castType.equalsIgnoreCase("SeriePenaltiesStarted"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837870, null);
        else if (castType.equalsIgnoreCase("SeriePenaltisCompleted"))
            return ResourcesCompat.getDrawable(summary.resources, 2130837870, null);
        // Reached for any non-null type that matches no name above, such as one made only of
        // digits.
        return ResourcesCompat.getDrawable(summary.resources, 2130837857, null);
    }
}
