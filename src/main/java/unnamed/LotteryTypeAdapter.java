/*
 * Lists lottery types as expandable groups titled by each type's description, with each group's
 * tickets laid out two per child row. Views are recycled through holders kept in the view tag.
 * getChildView fills the first slot from ticket index 2×row and the second from 2×row+1, and hides
 * the second slot when that ticket doesn't exist. The last row of each group gets extra bottom
 * padding.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.renbefen.aesop.Aesop$LotteryType;

import java.util.ArrayList;

public final class LotteryTypeAdapter extends BaseExpandableListAdapter {
    /**
     * Used in the shown code only to convert the last row's bottom padding in getChildView.
     */
    private Context context;
    private ArrayList<Aesop$LotteryType> lotteryTypes;
    private final LayoutInflater inflater;

    public LotteryTypeAdapter(Context ctx, ArrayList<Aesop$LotteryType> types) {
        this.lotteryTypes = types;
        this.context = ctx;
        this.inflater = (LayoutInflater) ctx.getSystemService("layout_inflater");
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return lotteryTypes.get(groupPosition).tickets.get(childPosition);
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public final int getGroupCount() {
        return this.lotteryTypes.size();
    }

    /**
     * Rounds up: 5 tickets give (5+1)>>1 = 3 rows, 4 give 2, and none give 0, so an empty group
     * expands to nothing.
     */
    @Override
    public final int getChildrenCount(int groupPosition) {
        // Two tickets are shown per row
        return ((this.lotteryTypes.get(groupPosition).tickets.size() + 1) >> 1);
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return this.lotteryTypes.get(groupPosition);
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return 0L;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return 0L;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        TicketGroupViewHolder holder;
        if (convertView == null) {
            view = this.inflater.inflate(2130903328, parent, false);
            holder = new TicketGroupViewHolder(view, (byte) 0);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (TicketGroupViewHolder) view.getTag();
        }

        holder.titleText.setText(this.lotteryTypes.get(groupPosition).description);

        return view;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view;
        TicketChildViewHolder holder;
        if (convertView == null) {
            view = this.inflater.inflate(2130903327, parent, false);

            holder = new TicketChildViewHolder(view, (byte) 0);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (TicketChildViewHolder) view.getTag();
        }

        // Index 2×row always exists, because getChildrenCount rounds up and every row therefore
        // has at least a first ticket; for example, row 1 starts at index 2.
        holder.firstTicket.setText(lotteryTypes.get(groupPosition).tickets.get(childPosition * 2));

        // With 5 tickets, row 2 shows index 4, and 5 > 5 is false, so the second slot is hidden.
        // The visible branch restores both views because a recycled row may have had them hidden.
        if (lotteryTypes.get(groupPosition).tickets.size() > childPosition * 2 + 1) {
            holder.secondTicket.setVisibility(View.VISIBLE);
            holder.secondContainer.setVisibility(View.VISIBLE);
            holder.secondTicket.setText(lotteryTypes.get(groupPosition).tickets.get(childPosition * 2 + 1));
        } else {
            holder.secondTicket.setVisibility(View.GONE);
            holder.secondContainer.setVisibility(View.GONE);
        }

        // Non-last rows reset the padding to 0 because a recycled view may still carry the 10 dp
        // padding from a time it was a last row.
        if (isLastChild) {
            view.setPadding(0, 0, 0, UiUtils.dipToPixels(this.context, 10));
        } else {
            view.setPadding(0, 0, 0, 0);
        }

        return view;
    }
}
