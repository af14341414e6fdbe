/*
 * Builds the expandable statistics list for one event. Sections of smart facts become groups in a
 * fixed order, null or empty sections are skipped, and each fact becomes a child row. Rows in the
 * recommendations group also carry a bet button tied to the coupon, whose checked state is read
 * from CouponState for cacheKey on every bind. BetCheckedListener, ButtonClickListener and
 * RowClickListener route taps back through that button. Groups are told apart by comparing their
 * titles with the same string resources used to build them.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.renbefen.aesop.Aesop$SmartFactStatistics;
import com.renbefen.aesop.Aesop$SmartStatisticsInfo;

import java.util.ArrayList;
import android.support.v4.content.ContextCompat;

public final class StatisticsAdapter extends BaseExpandableListAdapter {
    final Context context;
    /**
     * Keys both the EventCache lookup and the CouponState entries, so the odds and the coupon
     * selections use the same key.
     */
    final String cacheKey;
    private final ArrayList<SmartFactGroup> groups;
    private final LayoutInflater inflater;
    /**
     * Read once from EventCache at construction. getChildView needs it non-null whenever the
     * recommendations group exists, because it looks up each recommended bet's odds here.
     */
    private EventModel oddsLookup;

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return getStatistic(groupPosition, childPosition);
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return getGroupTitle(groupPosition);
    }

    public StatisticsAdapter(Context context, Aesop$SmartStatisticsInfo smartStatistics, String cacheKey) {
        this.context = context;
        this.cacheKey = cacheKey;
        this.inflater = LayoutInflater.from(context);
        this.oddsLookup = EventCache.getEvents().get(cacheKey);

        // The order of these calls fixes group positions; for example, with recommendations
        // present and no home-team facts, the away-team group becomes position 1.
        ArrayList<SmartFactGroup> smartFactGroups = new ArrayList<SmartFactGroup>();
        addGroupIfNotEmpty(smartFactGroups, smartStatistics.recommendations, context.getString(2131231236));
        addGroupIfNotEmpty(smartFactGroups, smartStatistics.homeTeam, context.getString(2131231075));
        addGroupIfNotEmpty(smartFactGroups, smartStatistics.awayTeam, context.getString(2131230914));
        addGroupIfNotEmpty(smartFactGroups, smartStatistics.recentMatches, context.getString(2131231235));
        addGroupIfNotEmpty(smartFactGroups, smartStatistics.odds, context.getString(2131231205));
        this.groups = smartFactGroups;
    }

    /**
     * Skipping null as well as empty lists means each group starts with at least one child.
     */
    private static void addGroupIfNotEmpty(ArrayList<SmartFactGroup> groups, ArrayList<Aesop$SmartFactStatistics> forSection, String title) {
        if (forSection != null && !forSection.isEmpty()) {
            groups.add(new SmartFactGroup(title, forSection));
        }
    }

    /**
     * Positions can't identify the group because skipped sections shift them, so the title is
     * compared with the same string used for that section in the constructor.
     */
    private boolean isRecommendationGroup(int groupPosition) {
        return getGroupTitle(groupPosition).equals(context.getString(2131231236));
    }

    @Override
    public final int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        return this.groups.get(groupPosition).statistics.size();
    }

    private String getGroupTitle(int groupPosition) {
        return this.groups.get(groupPosition).title;
    }

    private Aesop$SmartFactStatistics getStatistic(int groupPosition, int childPosition) {
        return this.groups.get(groupPosition).statistics.get(childPosition);
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return 0L;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return 0L;
    }

    /**
     * All ids are 0, so they are reported as not stable.
     */
    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        StatisticsGroupViewHolder holder;
        if (convertView == null) {
            view = this.inflater.inflate(2130903252, parent, false);

            holder = new StatisticsGroupViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (StatisticsGroupViewHolder) view.getTag();
        }

        holder.titleText.setText(getGroupTitle(groupPosition));
        return view;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view;
        StatisticsChildViewHolder holder;
        if (convertView == null) {
            view = this.inflater.inflate(2130903251, parent, false);

            holder = new StatisticsChildViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (StatisticsChildViewHolder) view.getTag();
        }

        // The fact's text is set on every row; the rest of the row depends on which group it is
        // in.
        holder.titleText.setText(getStatistic(groupPosition, childPosition).value);
        if (isRecommendationGroup(groupPosition)) {
            holder.betContainer.setVisibility(View.VISIBLE);

            // The prediction string is parsed into a bet type. From it come the category, the
            // background colour resource and the current odds from oddsLookup.
            BetType betType = BetOptionHelper.parseOption(getStatistic(groupPosition, childPosition).prediction);
            BetGroup betGroup = BetOptionHelper.getOptionCategory(betType);
            BetOption betOption = this.oddsLookup.getBet(betType);
            holder.oddsText.setText(BetOptionHelper.getCategoryBackground(betGroup));
            holder.oddsText.setBackgroundColor(ContextCompat.getColor(this.context, BetOptionHelper.getOptionLayout(betType)));
            holder.betButton.setBetOdds(betOption, null);
            holder.betButton.setRounded(false);
            holder.betButton.setLeftFramed(true);
            holder.betButton.setDownFramed(true);

            // Taps on the container and on the title both call betButton.performClick, so they
            // take the same path as a direct tap on the button.
            holder.betContainer.setOnClickListener(new ButtonClickListener(this, holder));
            holder.titleText.setOnClickListener(new RowClickListener(this, holder));

            // If the coupon's outcomes for cacheKey contain this bet type, the button is checked;
            // a null list, meaning nothing is stored for the key, leaves it unchecked.
            ArrayList<BetType> outcomes = CouponState.getOutcomes(this.cacheKey);
            if (outcomes != null && outcomes.contains(betType)) {
                holder.betButton.setChecked(true);
            } else {
                holder.betButton.setChecked(false);
            }

            // A new listener bound to this row's bet type replaces any listener left on a recycled
            // button from another row.
            holder.betButton.setCheckChangeListener(new BetCheckedListener(this, betType));
        } else {
            holder.betContainer.setVisibility(View.GONE);
        }

        // Only the first row of the recent-matches group is bold. The typeface is set in both
        // branches because a recycled view may carry either one.
        boolean isFirstItem = getGroupTitle(groupPosition).equals(this.context.getString(2131231235)) && childPosition == 0;
        if (isFirstItem) {
            holder.titleText.setTypeface(FontCache.getTypeface(this.context, RobotoFont.robotoBold.id));
        } else {
            holder.titleText.setTypeface(FontCache.getTypeface(this.context, RobotoFont.robotoRegular.id));
        }

        // The last row of a group shows the expanded panel and neither marker; other rows show the
        // check icon in recommendations and the arrow everywhere else.
        if (isLastChild) {
            holder.collapsedArrow.setVisibility(View.GONE);
            holder.selectedIcon.setVisibility(View.GONE);
            holder.expandedPanel.setVisibility(View.VISIBLE);
        } else {
            if (isRecommendationGroup(groupPosition)) {
                holder.selectedIcon.setVisibility(View.VISIBLE);
                holder.collapsedArrow.setVisibility(View.GONE);
            } else {
                holder.selectedIcon.setVisibility(View.GONE);
                holder.collapsedArrow.setVisibility(View.VISIBLE);
            }
            holder.expandedPanel.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
