/*
 * Shows events grouped under date headers in an expandable list. Each date group holds event
 * references that are resolved through EventCache when a child row is bound. Child rows are
 * EventView instances drawn with the adapter's current odds format and all-bets flag. The
 * expandedCodes set, keyed by match code, records which rows show their other matches.
 * ShowOtherMatchesClickListener shares that set, so the state survives row recycling.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.renbefen.aesop.Aesop$DateGroup;
import com.renbefen.bilyoner.views.EventView;

import java.util.ArrayList;
import java.util.HashSet;
import com.renbefen.bilyoner.R;

public final class ExpandableEventAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    /**
     * Read on each child bind; assigning it does not refresh the list, so a new value shows only
     * when rows are bound again.
     */
    public BetGroup oddsFormat = BetGroup.MS;
    private final ArrayList<Aesop$DateGroup> dateGroups;
    private boolean allBets;
    private final ItemListener allBetsListener;

    /**
     * Match codes of rows whose other matches are expanded; package-visible so the click listener
     * can add and remove codes.
     */
    HashSet<String> expandedCodes;

    public ExpandableEventAdapter(Context context, ArrayList<Aesop$DateGroup> list, ItemListener itemListener) {
        this.inflater = LayoutInflater.from(context);
        this.dateGroups = list;
        this.allBetsListener = itemListener;
        this.expandedCodes = new HashSet<String>();
    }

    @Override
    public final int getGroupCount() {
        // A null list yields zero groups, so the list shows nothing.
        return this.dateGroups == null ? 0 : this.dateGroups.size();
    }

    @Override
    public final int getChildrenCount(int i) {
        return this.dateGroups.get(i).events.size();
    }

    private Aesop$DateGroup getDateGroup(int groupPosition) {
        return this.dateGroups.get(groupPosition);
    }

    private EventModel getEventItem(int groupPosition, int childPosition) {
        // The date group stores a reference to each event rather than the event itself, so the
        // model is fetched from EventCache on every call.
        return EventCache.getEvents().get(this.dateGroups.get(groupPosition).events.get(childPosition));
    }

    @Override
    public final Object getGroup(int i) {
        return getDateGroup(i);
    }

    @Override
    public final Object getChild(int i, int i2) {
        return getEventItem(i, i2);
    }

    @Override
    public final long getGroupId(int i) {
        return 0L;
    }

    @Override
    public final long getChildId(int i, int i2) {
        return 0L;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        DateGroupViewHolder dateGroupViewHolder;
        Aesop$DateGroup dateGroupItem = getDateGroup(groupPosition);
        if (convertView == null) {
            view = inflater.inflate(R.layout.expandable_list_group_header, parent, false);
            view.setTag(dateGroupViewHolder = new DateGroupViewHolder(view, (byte) 0));
        } else {
            dateGroupViewHolder = (DateGroupViewHolder) convertView.getTag();
            view = convertView;
        }
        dateGroupViewHolder.dateText.setText(dateGroupItem.date);
        dateGroupViewHolder.timeText.setText(dateGroupItem.time);
        return view;
    }

    @Override
    public final View getChildView(int position, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view;
        EventViewHolder eventViewHolder;
        if (convertView == null) {
            Context context = parent.getContext();
            view = new EventView(context);
            view.setTag(eventViewHolder = new EventViewHolder(view, (byte) 0));
        } else {
            eventViewHolder = (EventViewHolder) convertView.getTag();
            view = convertView;
        }
        EventModel eventitem = getEventItem(position, childPosition);
        eventViewHolder.eventView.setEvent2(eventitem, this.oddsFormat, this.allBets);
        eventViewHolder.eventView.setAllBetsListener(this.allBetsListener);

        // The separator shows for non-open rows, except the last child of a group that is not the
        // last group. With 3 groups, the last child of group 0 hides it and the last child of
        // group 2 shows it.
        if (!eventViewHolder.eventView.isOpenMatch && (!isLastChild || position >= getGroupCount() - 1)) {
            eventViewHolder.eventView.separator.setVisibility(View.VISIBLE);
        } else {
            eventViewHolder.eventView.separator.setVisibility(View.INVISIBLE);
        }
        if (childPosition == 0) {
            eventViewHolder.eventView.shadow.setVisibility(View.VISIBLE);
        } else {
            eventViewHolder.eventView.shadow.setVisibility(View.INVISIBLE);
        }

        // Expansion is set on every bind because a recycled view may still be expanded from
        // another match; only open-match rows can stay expanded.
        if (eventViewHolder.eventView.isOpenMatch) {
            if (this.expandedCodes.contains(eventitem.matchCode)) {
                eventViewHolder.eventView.expandOtherMatches();
            } else {
                eventViewHolder.eventView.collapseOtherMatches();
            }
        } else {
            eventViewHolder.eventView.collapseOtherMatches();
        }

        // Rebuilt on each bind so the listener acts on the event now shown in this recycled view.
        eventViewHolder.eventView.setShowOtherMatchesClickListener(new ShowOtherMatchesClickListener(this, eventitem, eventViewHolder));
        return view;
    }

    @Override
    public final boolean isChildSelectable(int position, int childPosition) {
        return false;
    }

    public final void setAllBets(boolean allBets) {
        this.allBets = allBets;
        // Refreshing makes every visible child re-bind with the new flag.
        notifyDataSetChanged();
    }
}
