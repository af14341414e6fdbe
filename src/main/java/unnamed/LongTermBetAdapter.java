/*
 * Shows long-term bets in an expandable list, with one group per special event and one child per
 * bet. The constructor flattens each long-term event into its special events, copying the parent's
 * fields into each group. Binding reads the coupon's selected bet for a group by its title, then
 * colors the header and checks the matching child. Checkbox changes go through
 * BetCheckedChangeListener, which adds or removes that coupon entry.
 */
package unnamed;

import android.content.Context;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.renbefen.aesop.Aesop$LongTermBet;
import com.renbefen.aesop.Aesop$LongTermEvent;
import com.renbefen.aesop.Aesop$SpecialEvent;

import java.util.ArrayList;
import java.util.Iterator;
import com.renbefen.bilyoner.R;
import android.support.v4.content.ContextCompat;

public final class LongTermBetAdapter extends BaseExpandableListAdapter {

    Context context;
    private final LayoutInflater inflater;
    private ArrayList<SpecialEventModel> groups;
    /**
     * selectedGroup, specialEvent and selectedEntry are overwritten on each group or child bind
     * and only describe the row being bound at that moment.
     */
    private SpecialEventModel selectedGroup;
    private Aesop$SpecialEvent specialEvent;
    Pair<SpecialEventModel, Aesop$LongTermBet> selectedEntry;

    public LongTermBetAdapter(Context context, ArrayList<Aesop$LongTermEvent> list) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.groups = new ArrayList<SpecialEventModel>();
        Iterator<Aesop$LongTermEvent> it = list.iterator();
        while (it.hasNext()) {
            Aesop$LongTermEvent next = it.next();
            // Events with a null or empty special-event list add no groups. The loop index becomes
            // the group's order, so an event with 3 special events yields groups with order 0, 1
            // and 2.
            if (next.spEvents != null && next.spEvents.size() > 0) {
                for (int i = 0; i < next.spEvents.size(); i++) {
                    this.groups.add(new SpecialEventModel(next.spEvents.get(i), next.eventType, next.matchCode, next.name, next.puId, i));
                }
            }
        }
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public final int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // The child count is the number of bets in the group's special event.
        return this.groups.get(groupPosition).specialEvent.bets.size();
    }

    public final SpecialEventModel getGroupItem(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    /**
     * Indexes are the group position, then the child position within that group's bets.
     */
    public final Aesop$LongTermBet getBet(int i, int i2) {
        return this.groups.get(i).specialEvent.bets.get(i2);
    }

    @Override
    public final Object getGroup(int i) {
        return getGroupItem(i);
    }

    @Override
    public final Object getChild(int i, int i2) {
        return getBet(i, i2);
    }

    @Override
    public final long getGroupId(int i) {
        return 0;
    }

    @Override
    public final long getChildId(int i, int i2) {
        return 0;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        LongTermGroupViewHolder longTermGroupViewHolder;
        this.selectedGroup = getGroupItem(groupPosition);
        this.specialEvent = this.selectedGroup.specialEvent;
        if (convertView == null) {
            view = this.inflater.inflate(R.layout.list_item_long_term_group, parent, false);
            view.setTag(longTermGroupViewHolder = new LongTermGroupViewHolder(view, (byte) 0));
        } else {
            longTermGroupViewHolder = (LongTermGroupViewHolder) convertView.getTag();
            view = convertView;
        }
        longTermGroupViewHolder.descriptionView.setText(this.specialEvent.description);
        longTermGroupViewHolder.mbsView.setText(this.context.getString(R.string.mbs) + " - " + Integer.toString(this.specialEvent.mbs));
        longTermGroupViewHolder.gameDateView.setText(this.specialEvent.gameDate);
        // The coupon entry for this header is looked up by the group's title, the key it is stored under.
        Pair<SpecialEventModel, Aesop$LongTermBet> entry = CouponState.getLongTermBet(this.selectedGroup.title);
        // The header turns selected_blue as soon as any bet in this group matches the stored
        // entry's description, ignoring case; otherwise each pass sets primary.
        for (int i = 0; i < this.groups.get(groupPosition).specialEvent.bets.size(); i++) {
            if (entry == null || !entry.second.description.equalsIgnoreCase(this.groups.get(groupPosition).specialEvent.bets.get(i).description)) {
                longTermGroupViewHolder.descriptionView.setTextColor(ContextCompat.getColor(this.context, R.color.primary));
            } else {
                longTermGroupViewHolder.descriptionView.setTextColor(ContextCompat.getColor(this.context, R.color.selected_blue));
                break;
            }
        }
        // Only the first special event of each source event (order 0) shows the action container
        // with the match name and puId.
        if (this.selectedGroup.order == 0) {
            longTermGroupViewHolder.actionContainer.setVisibility(View.VISIBLE);
            longTermGroupViewHolder.homeView.setText(this.selectedGroup.matchName);
            longTermGroupViewHolder.awayView.setText(this.selectedGroup.puId);
            // A fresh listener is set on each bind; its click does nothing.
            longTermGroupViewHolder.actionContainer.setOnClickListener(new EmptyClickListener(this));
        } else {
            longTermGroupViewHolder.actionContainer.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view;
        BetViewHolder betViewHolder;
        this.selectedGroup = getGroupItem(groupPosition);
        Aesop$LongTermBet bet = getBet(groupPosition, childPosition);
        if (convertView == null) {
            view = this.inflater.inflate(R.layout.list_item_long_term_bet, parent, false);
            betViewHolder = new BetViewHolder(view, (byte) 0);
            // The row click listener is set only on inflation because it refers to the holder,
            // which stays with the view when it is recycled.
            view.setOnClickListener(new BetRowClickListener(this, betViewHolder));
            view.setTag(betViewHolder);
        } else {
            betViewHolder = (BetViewHolder) convertView.getTag();
            view = convertView;
        }
        betViewHolder.descriptionView.setText(bet.description);
        betViewHolder.codeView.setText(bet.code);
        betViewHolder.checkBox.setText(bet.value);
        this.selectedEntry = CouponState.getLongTermBet(this.selectedGroup.title);
        // The listener is cleared first so that restoring the checked state for this row does not
        // fire BetCheckedChangeListener and change the coupon.
        betViewHolder.checkBox.setOnCheckedChangeListener(null);
        // A child is checked and shaded only when the group's stored entry has the same
        // description as this bet, ignoring case.
        if (this.selectedEntry == null || !this.selectedEntry.second.description.equalsIgnoreCase(bet.description)) {
            betViewHolder.checkBox.setChecked(false);
            betViewHolder.rowLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.item_bg));
        } else {
            betViewHolder.checkBox.setChecked(true);
            betViewHolder.rowLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.bg_disabled));
        }
        // Reattached with this row's positions, since a recycled view may have carried another
        // row's listener.
        betViewHolder.checkBox.setOnCheckedChangeListener(new BetCheckedChangeListener(this, groupPosition, childPosition));
        return view;
    }
}
