/*
 * Backs the coupons list with four fixed groups whose tickets live in the fragment's groupTickets
 * array, index for index. A group with a null or empty list shows one placeholder child that
 * displays that group's text from groupEmptyTextIds. getTicket is the shared lookup and returns
 * null for that placeholder. Row views are inflated once and reused through holders kept in their
 * tags.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.renbefen.aesop.Aesop$MpBoughtTicket;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.MpCouponsAdapterToggleClickListener;

public final class FragMPCoupons$CouponsMpAdapter extends BaseExpandableListAdapter {
    public final FragMPCoupons coupons;
    /**
     * getChildView overwrites this with each child it draws, so after a layout pass it holds the
     * last child drawn.
     */
    Aesop$MpBoughtTicket selectedTicket;

    public FragMPCoupons$CouponsMpAdapter(FragMPCoupons coupons) {
        super();
        this.coupons = coupons;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return getTicket(groupPosition, childPosition);
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Only groups 1 and 3 take child clicks, and only for a real ticket. Example: group 1 with
        // no tickets makes getTicket return null, so this returns false.
        if ((groupPosition == 1 || groupPosition == 3) && getTicket(groupPosition, childPosition) != null) {
            return true;
        }
        return false;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return 0L;
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return coupons.groupTickets[groupPosition];
    }

    @Override
    public final int getGroupCount() {
        return 4;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // Returning 1 for a null or empty list leaves room for the placeholder row; group 2 with
        // zero tickets still shows one child.
        if (coupons.groupTickets[groupPosition] != null && coupons.groupTickets[groupPosition].size() != 0) {
            return coupons.groupTickets[groupPosition].size();
        }
        return 1;
    }

    public final Aesop$MpBoughtTicket getTicket(int groupPosition, int childPosition) {
        // The emptiness check comes first, so position 0 of an empty group returns null instead of
        // throwing; childPosition must be below the list size otherwise.
        if (coupons.groupTickets[groupPosition] != null && !coupons.groupTickets[groupPosition].isEmpty()) {
            return coupons.groupTickets[groupPosition].get(childPosition);
        }
        return null;
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        FragMPCoupons$CouponsMpAdapter$ViewParentHolder holder;
        // A new header view gets a holder in its tag; a recycled one reuses it, so one holder
        // serves different group positions over time.
        if (convertView == null) {
            convertView = LayoutInflater.from(coupons.activity).inflate(R.layout.item_mobil_mynet_header, parent, false);
            holder = new FragMPCoupons$CouponsMpAdapter$ViewParentHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (FragMPCoupons$CouponsMpAdapter$ViewParentHolder) convertView.getTag();
        }

        PZTTextView couponHeaderText = holder.couponHeaderText;
        int resId = 0;
        switch (groupPosition) {
            case 0:
                resId = R.string.upcoming;
                break;
            case 1:
                resId = R.string.won;
                break;
            case 2:
                resId = R.string.lost;
                break;
            case 3:
                resId = R.string.mp_gifted;
                break;
        }
        couponHeaderText.setText(resId);

        // The listener is replaced on every bind so that a recycled header toggles the group it
        // now shows.
        holder.headerLayout.setOnClickListener(new MpCouponsAdapterToggleClickListener(this, groupPosition, holder));
        holder.arrowImage.setImageResource(isExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        holder.couponHeaderImage.setVisibility(View.GONE);
        return convertView;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        FragMPCoupons$CouponsMpAdapter$ViewHolder holder;
        if (convertView == null) {
            // The oran and sistem views are hidden only when a row is first inflated. No later
            // bind shows them, so reused rows keep them hidden.
            convertView = LayoutInflater.from(coupons.activity).inflate(R.layout.item_coupon_mynet, parent, false);
            holder = new FragMPCoupons$CouponsMpAdapter$ViewHolder(this, convertView);
            holder.oranLabel.setVisibility(View.GONE);
            holder.oran.setVisibility(View.GONE);
            holder.sistemLabel.setVisibility(View.GONE);
            holder.sistem.setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (FragMPCoupons$CouponsMpAdapter$ViewHolder) convertView.getTag();
        }

        selectedTicket = getTicket(groupPosition, childPosition);

        // A null ticket means this is the placeholder child of an empty group, so the coupon body
        // is hidden and the group's empty text shown.
        if (selectedTicket == null) {
            holder.couponLayout.setVisibility(View.GONE);
            holder.emptyText.setVisibility(View.VISIBLE);
            holder.emptyText.setText(coupons.groupEmptyTextIds[groupPosition]);
        } else {
            holder.couponLayout.setVisibility(View.VISIBLE);
            holder.emptyText.setVisibility(View.GONE);

            // An unknown type leaves this empty, giving " - 12345" with just the separator and the
            // ticket number.
            String couponTypeText = "";
            String couponType = selectedTicket.type;
            if (couponType.equals("QUARTER")) {
                couponTypeText = coupons.getString(R.string.couponType_quarter);
            } else if (couponType.equals("HALF")) {
                couponTypeText = coupons.getString(R.string.couponType_half);
            } else if (couponType.equals("FULL")) {
                couponTypeText = coupons.getString(R.string.couponType_full);
            }
            holder.date.setText(new StringBuilder().append(couponTypeText).append(" - ").append(selectedTicket.ticketNumber).toString());
            holder.cbsId.setText(selectedTicket.playDate);

            // Only the group's last child loses its separator. Placeholder rows skip this step,
            // leaving the separator as the recycled view last set it.
            if (isLastChild) {
                holder.separator.setVisibility(View.GONE);
            } else {
                holder.separator.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }
}
