/*
 * Feeds an expandable list whose groups are Top50Model entries and whose children are their
 * BetGroup categories. Each group header shows the match code, the team names with any handicap,
 * the league, the ratio as a percentage and an MBS code. It also shows a horizontal bar whose
 * layout weight grows from 0 to the group's ratio the first time that position is bound. Animators
 * and bar views are keyed by group position and exposed through static accessors, and
 * WeightUpdateListener and AnimationStartRunnable receive the adapter and the position. Child rows
 * are Top50EventView instances filled from the event cache.
 */
package com.renbefen.bilyoner.adapters;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.Top50EventView;

import java.util.ArrayList;

import unnamed.AnimationStartRunnable;
import unnamed.BetGroup;
import unnamed.EventCache;
import unnamed.EventModel;
import unnamed.Top50Model;
import unnamed.WeightUpdateListener;

public final class ListAdapterPopulerBahis extends BaseExpandableListAdapter implements AbsListView.OnScrollListener {

    private Context context;

    private ArrayList<Top50Model> groups;
    /**
     * Group positions whose bar has already started animating. Once a position is in this list,
     * later binds draw the bar at full weight at once.
     */
    private ArrayList<Integer> animatedPositions;

    /**
     * Bar animation length in milliseconds.
     */
    private static int animationDuration = 200;

    /**
     * Animators and bar views, keyed by group position. A recycled header overwrites the view
     * stored for its new position.
     */
    private SparseArray<ValueAnimator> animators = new SparseArray<>();
    private SparseArray<View> percentageViews = new SparseArray<>();

    // Yüzdelik çubuklarının toplam ağırlığı
    private float weightSum;

    public static SparseArray getAnimators(ListAdapterPopulerBahis adapter) {
        return adapter.animators;
    }

    public static SparseArray getPercentageViews(ListAdapterPopulerBahis adapter) {
        return adapter.percentageViews;
    }

    public ListAdapterPopulerBahis(Context context, ArrayList<Top50Model> groups) {

        this.context = context;
        this.groups = groups;
        this.animatedPositions = new ArrayList<>();

        // Toplam ağırlık ilk grubun oranının 1.25 katı alınır
        if (groups != null && !groups.isEmpty()) {
            // Example: a first ratio of "40" gives a weightSum of 50, so a bar with weight 40
            // takes 40/50 = 80% of the space the layout shares out by weight. With null or empty
            // groups, weightSum stays 0.
            weightSum = Float.parseFloat(groups.get(0).overallRatio) * 1.25f;
        }
    }

    @Override
    public final int getGroupCount() {
        // Null groups count as an empty list here, but the other accessors assume groups is
        // non-null.
        return groups != null ? groups.size() : 0;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).categories.size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return getGroupData(groupPosition);
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return getChildData(groupPosition, childPosition);
    }

    private Top50Model getGroupData(int groupPosition) {
        return groups.get(groupPosition);
    }

    private BetGroup getChildData(int groupPosition, int childPosition) {
        return groups.get(groupPosition).categories.get(childPosition);
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ListAdapterPopulerBahis$ViewHolder holder;

        if (convertView == null ) {
            // Inflated with a null parent, so layout params declared on the root of the header
            // layout are not applied.
            convertView = inflater.inflate(R.layout.li_populer_bahis_header, null);
            holder = new ListAdapterPopulerBahis$ViewHolder(convertView);
            convertView.setTag(holder);

        } else holder = (ListAdapterPopulerBahis$ViewHolder) convertView.getTag();

        Top50Model model = getGroupData(groupPosition);
        // The event is looked up by puId in the shared cache, and its leagueCode is read below.
        final EventModel match = EventCache.getEvents().get(model.puId);

        // İlk iteme üst çizgi ekletilmez.
        if (groupPosition == 0) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // Bet/fav button layoutı gizlenir.
        holder.rightLayout.setVisibility(View.GONE);

        // Yüzdelik çubuğunun toplam ağırlığı ayarlanır
        holder.percentageLayout.setWeightSum(weightSum);

        String matchCode = model.matchCode;
        holder.matchCode.setText(matchCode);

        String eventName;
        // The home handicap wins if both are set. It is placed after the home name, while the away
        // handicap goes before the away name.
        if (model.fullTimeHandicapHome != null) {
            eventName = model.homeTeamName + String.format(context.getString(R.string.handicap_format), model.fullTimeHandicapHome)
                    + context.getString(R.string.team_separator) + model.awayTeamName;
        } else if (model.fullTimeHandicapAway != null) {
            eventName = model.homeTeamName + context.getString(R.string.team_separator)
                    + String.format(context.getString(R.string.handicap_format), model.fullTimeHandicapAway) + model.awayTeamName;
        } else {
            eventName = model.homeTeamName + context.getString(R.string.team_separator) + model.awayTeamName;
        }

        holder.name.setText(eventName);

        holder.league.setText(match.leagueCode);
        // Rounds to two decimals: "45.678" becomes 4567.8, rounds to 4568, then becomes 45.68,
        // shown as "%45.68".
        double doubleRatio = Math.round(Float.parseFloat(model.overallRatio) * 100.0) / 100.0;
        holder.percentage.setText("%" + Double.toString(doubleRatio));

        String mbs = Integer.toString(model.mbsCode);
        holder.mbs.setText(mbs);

        // Animate edilmemiş itemlar için percentage view'ın weightini 0 yapıyoruz.
        if ((animatedPositions.contains(groupPosition))) {
            // Already animated: the bar is set straight to its final weight, so rebinding a row
            // scrolled back into view does not replay the animation.
            LinearLayout.LayoutParams  params = ((LinearLayout.LayoutParams) holder.percentageView.getLayoutParams());
            params.weight = Float.parseFloat(model.overallRatio);
            holder.percentageView.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams  params = ((LinearLayout.LayoutParams) holder.percentageView.getLayoutParams());
            // Not yet animated: the bar starts empty, and its view is stored under this position
            // next to an animator that runs from 0 to the ratio over animationDuration.
            params.weight = 0;
            holder.percentageView.setLayoutParams(params);

            percentageViews.put(groupPosition, holder.percentageView);
            float ratio = Float.parseFloat(model.overallRatio);
            ValueAnimator animator = this.animators.get(groupPosition);
            // An existing animator for this position is reused as it is, keeping its original
            // values and listener.
            if (animator == null) {
                animator = ValueAnimator.ofFloat();
                animator.setDuration(animationDuration);
                animator.setInterpolator(new LinearInterpolator());
                WeightUpdateListener updateListener = new WeightUpdateListener(this, groupPosition);
                animator.addUpdateListener(updateListener);
                animator.setFloatValues(0, ratio);
            }
            this.animators.put(groupPosition, animator);
        }

        // Daha önce animate edilmemiş bir item ise animate edilir.
        if (!this.animatedPositions.contains(groupPosition)) {
            // Marking the position here, before the posted runnable runs, means the first branch
            // above is taken on every later bind of this position.
            this.animatedPositions.add(groupPosition);

            AnimationStartRunnable startAnimationRunnable = new AnimationStartRunnable(this, groupPosition);
            // Posting runs the start on the UI thread after getGroupView has returned.
            convertView.post(startAnimationRunnable);
        }

        return convertView;
    }

    @Override
    public final View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Child rows are built in code rather than inflated, and recycled rows are reused as
            // Top50EventView.
            convertView = new Top50EventView(context);
        }

        BetGroup child = getChildData(groupPosition, childPosition);
        Top50Model group = getGroupData(groupPosition);
        final EventModel match = EventCache.getEvents().get(group.puId);
        if (match == null) {
            // Without a cached event, the view is returned as it is.
            return convertView;
        }

        Top50EventView top50EventView = (Top50EventView) convertView;
        top50EventView.oddsProvider = group;
        top50EventView.setEvent(match, child);


        // Only the final child of the final group hides its separator. It uses INVISIBLE, so the
        // row keeps its height.
        if (isLastChild && groupPosition == getGroupCount() - 1) {
            ((Top50EventView) convertView).separator.setVisibility(View.INVISIBLE);
        } else {
            ((Top50EventView) convertView).separator.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // No child row is selectable by the list.
        return false;
    }

    /**
     * Scroll callbacks are required by OnScrollListener but do nothing here.
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {

    }
}
