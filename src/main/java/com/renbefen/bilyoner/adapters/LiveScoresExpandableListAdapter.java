/*
 * Shows live scores in an expandable list, with one group per league name and one child per match.
 * Group order comes from leagueNames, and each group's children come from eventsByLeague under
 * that name, so updateData replaces both together and then redraws. getGroupView styles each
 * header by its expanded state and shows the league's match count. getChildView fills in scores,
 * status text and color, and the follow icon, and attaches click listeners that reach the
 * adapter's context and follow manager through the static getters.
 */
package com.renbefen.bilyoner.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import butterknife.ButterKnife;

import com.renbefen.bilyoner.R;

import java.util.ArrayList;
import java.util.Map;

import unnamed.FollowClickListener;
import unnamed.LiveScoreItem;
import unnamed.LiveScoresAddClickListener;
import unnamed.LiveScoresFollowListener;
import unnamed.LiveScoresRemoveClickListener;
import unnamed.LeagueNameUtils;
import unnamed.TouchAreaUtils;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;

public final class LiveScoresExpandableListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private ArrayList<String> leagueNames;
    private Map<String, ArrayList<LiveScoreItem>> eventsByLeague;
    /**
     * Consulted only when a LiveScoreItem carries no followed value of its own.
     */
    private final LiveScoresFollowListener followManager;

    // region Contructor and data setup

    public LiveScoresExpandableListAdapter(Context context, Map<String, ArrayList<LiveScoreItem>> eventsByLeague, ArrayList<String> leagueNames, LiveScoresFollowListener manager) {
        this.context = context;
        this.eventsByLeague = eventsByLeague;
        this.leagueNames = leagueNames;
        this.followManager = manager;
    }

    /**
     * Both arguments are stored as given. Every leagueNames entry needs a list in the map, or
     * getChildrenCount and getGroupView call size on a null list.
     */
    public void updateData(Map<String, ArrayList<LiveScoreItem>> eventsGroupedByLeague, ArrayList<String> leagueNames) {
        eventsByLeague = eventsGroupedByLeague;
        this.leagueNames = leagueNames;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return leagueNames.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getLeagueEvents(groupPosition);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getLeagueEvents(groupPosition).size();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getEvent(groupPosition, childPosition);
    }

    private ArrayList<LiveScoreItem> getLeagueEvents(int groupPosition) {
        // Looks up by name, so a name missing from the map yields null, and repeated names share
        // one list.
        return eventsByLeague.get(leagueNames.get(groupPosition));
    }

    private LiveScoreItem getEvent(int groupPosition, int childPosition) {
        return getLeagueEvents(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are never selectable; taps are handled by the click listeners attached in
        // getChildView.
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    // endregion

    // region View creation

    /**
     * Creates and sets the data for group header views.
     *
     * @return created view
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LiveScoresExpandableListAdapter$HeaderViewHolder holder;

        if (convertView == null) {
            // A new header is inflated without a parent and gets its holder as the tag; a recycled
            // header reuses the holder from its tag.
            convertView = View.inflate(context, R.layout.livescore_list_item_group, null);
            holder = new LiveScoresExpandableListAdapter$HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LiveScoresExpandableListAdapter$HeaderViewHolder) convertView.getTag();
        }
        Context context = holder.imageViewArrow.getContext();
        // Collapsed headers dim the arrow to 60% alpha, while expanded ones show it fully.
        float alpha = isExpanded ? 1.0F : 0.6F;

        // Gather colors and drawables
        int leagueBackgroundColor = isExpanded ? ContextCompat.getColor(context, R.color.livescores_expanded_group_background) : ContextCompat.getColor(context, R.color.livescores_clickable_group_background);
        // Each of these values is chosen by isExpanded, so a recycled header that changes state is
        // fully restyled. A collapsed header, for example, gets the collapse arrow, the collapsed
        // count circle and the not-expanded name color.
        Drawable arrowIcon = isExpanded ? ContextCompat.getDrawable(context, R.drawable.livescore_item_expand_arrow) : ContextCompat.getDrawable(context, R.drawable.livescore_item_collapse_arrow);
        Drawable eventCountBackground = isExpanded ? ContextCompat.getDrawable(context, R.drawable.livescore_league_number_circle_background) : ContextCompat.getDrawable(context, R.drawable.livescore_league_number_circle_background_collapsed);
        int leagueNameTextColor = isExpanded ? ContextCompat.getColor(context, R.color.livescores_expanded_league_name) : ContextCompat.getColor(context, R.color.livescores_not_expanded_league_name);

        holder.viewMainLayout.setBackgroundColor(leagueBackgroundColor);

        // Fill and style arrow button
        holder.imageViewArrow.setImageDrawable(arrowIcon);
        holder.imageViewArrow.setAlpha(alpha);

        // Fill league name and style text looks
        holder.textViewLeagueName.setTextColor(leagueNameTextColor);

        // Fill event count background drawable
        holder.viewMainLayout.setBackgroundColor(isExpanded ? ContextCompat.getColor(context, R.color.livescores_expanded_group_background) : ContextCompat.getColor(context, R.color.livescores_clickable_group_background));
        holder.textViewEventCount.setBackground(eventCountBackground);

        // Add data to view elements
        String groupName = leagueNames.get(groupPosition);
        // The count is the size of the league's list, so a league with 7 matches shows 7 even
        // while collapsed.
        int eventCount = getLeagueEvents(groupPosition).size();
        holder.textViewLeagueName.setText(groupName);
        holder.textViewEventCount.setText(String.valueOf(eventCount));

        return convertView;
    }

    /**
     * Creates and sets the data for child list item views.
     *
     * @return created view
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LiveScoresExpandableListAdapter$ChildViewHolder holder;

        if (convertView == null) {
            // The touch area of the follow view is widened once per inflated row by
            // livescore_follow_area_increase, and recycled rows keep that wider area.
            convertView = View.inflate(this.context, R.layout.livescore_list_item_child, null);
            TouchAreaUtils.expandTouchArea(ButterKnife.findById(convertView, R.id.livescore_item_follow_view), R.dimen.livescore_follow_area_increase);
            holder = new LiveScoresExpandableListAdapter$ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LiveScoresExpandableListAdapter$ChildViewHolder) convertView.getTag();
        }

        // Get event data
        final LiveScoreItem event = getEvent(groupPosition, childPosition);

        // Fill data for display
        holder.textViewHomeTeam.setText(event.homeTeamName);
        holder.textViewAwayTeam.setText(event.awayTeamName);
        holder.textViewHomeScore.setText(LeagueNameUtils.orDash(event.currentHomeTeamScore));
        holder.textViewAwayScore.setText(LeagueNameUtils.orDash(event.currentAwayTeamScore));
        holder.textViewCode.setText(event.matchCode);
        holder.textViewDate.setText(event.startDate);
        holder.textViewStatus.setText(getEventStatus(holder, event));

        // Set status view color
        holder.viewStatus.setBackgroundColor(getStatusBackground(holder, event));

        // visible if streaming data exists
        holder.imageViewLiveStream.setVisibility(event.liveStream ? View.VISIBLE : View.GONE);

        // Set the visibility of dummy margin view
        holder.viewMarginBottom.setVisibility(isLastChild ? View.VISIBLE : View.GONE);

        // Determine if the item is being followed and set the follow button icon
        boolean isFollowed = event.followed != null ? event.followed : followManager.isFollowed(event.puId);
        // The event's own followed flag wins when it is set; only a null flag falls back to
        // followManager.isFollowed for the puId.
        holder.imageViewFollow.setSelected(isFollowed);

        // Attempt to set listeners
        holder.layoutMain.setOnClickListener(new LiveScoresAddClickListener(this, event));
        // New listeners are built on every bind, so each one holds the event now shown in the row
        // rather than one from an earlier position.
        holder.imageViewLiveStream.setOnClickListener(new LiveScoresRemoveClickListener(this, event));
        // FollowClickListener also receives the holder, which gives it this row's follow icon and
        // progress bar.
        holder.layoutFollow.setOnClickListener(new FollowClickListener(this, event, holder));

        // Set the visibility of progress bar to gone
        holder.progressBarFollow.setVisibility(View.GONE);

        // Every bound row returns with its follow progress bar hidden, so a bar left visible on a
        // recycled row is cleared.
        return convertView;
    }

    // endregion

    // region Private view helpers

    private String getEventStatus(LiveScoresExpandableListAdapter$ChildViewHolder holder, LiveScoreItem event) {
        Resources resources = holder.textViewHomeTeam.getResources();
        // Stays empty when there are no resources or no event.
        String result = "";

        if (resources == null || event == null) {
            return result;
        }

        // Only status 2 is formatted here; any other status shows statusDescription unchanged.
        if (event.status != 2) {
            result = event.statusDescription;
        } else {
            // live event
            switch (event.eventType) {
                // For eventType 1, minute 45 with a statusDescription containing "devre" (case
                // ignored) shows the half_time string. Minute 45 without it, or any other minute
                // such as 67, is formatted into the minute string.
                case 1:
                    if (event.minute == 45 && event.statusDescription.toLowerCase().contains("devre")) {
                        result = resources.getString(R.string.half_time);
                    } else {
                        result = resources.getString(R.string.minute, event.minute);
                    }
                    break;
                // eventType 2 shows statusDescription, and any other type leaves the result empty.
                case 2:
                    result = event.statusDescription;
                    break;
            }
        }
        return result;
    }

    private int getStatusBackground(LiveScoresExpandableListAdapter$ChildViewHolder holder, LiveScoreItem event) {
        // Status 1, 2 and 3 map to the finished, ongoing and not-started colors. Any other status,
        // or a null event, returns 0, which setBackgroundColor draws as fully transparent.
        int result = 0;

        Resources resources = holder.textViewHomeTeam.getResources();
        if (event == null) {
            return result;
        }

        switch (event.status) {
            case 1:
                result = ResourcesCompat.getColor(resources, R.color.livescore_finished, null);
                break;
            case 2:
                result = ResourcesCompat.getColor(resources, R.color.livescore_ongoing, null);
                break;
            case 3:
                result = ResourcesCompat.getColor(resources, R.color.livescore_not_started, null);
                break;
        }

        return result;
    }

    /**
     * These static getters let listener classes read the private context and follow manager.
     */
    public static Context getContext(LiveScoresExpandableListAdapter adapter) {
        return adapter.context;
    }

    public static LiveScoresFollowListener getFollowManager(LiveScoresExpandableListAdapter adapter) {
        return adapter.followManager;
    }
    // endregion
}
