/*
 * Feeds the fragment's coupon lists into an expandable list with three fixed groups, one for each
 * entry of fragment.couponGroups. A group row shows a title chosen by position and an expand
 * arrow. A child row shows a coupon's play date and id, or a single placeholder text when its
 * group's list is empty. Both row kinds inflate their layout once and keep a holder in the view
 * tag, then rebind data and fresh click listeners on every call. The adapter reads couponGroups
 * and emptyTextIds straight from the fragment, so the first three lists must be non-null before
 * the list asks for child counts.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.renbefen.aesop.Aesop$Coupon;
import com.renbefen.bilyoner.R;

import unnamed.SporTotoAdapterCloseLongClickListener;
import unnamed.SporTotoAdapterHideClickListener;
import unnamed.SporTotoAdapterItemClickListener;
import unnamed.SporTotoAdapterOpenLongClickListener;
import unnamed.SporTotoAdapterRestoreClickListener;
import unnamed.SporTotoAdapterToggleClickListener;
import unnamed.SporTotoHiddenCouponsClickListener;
import unnamed.UiUtils;

public final class FragSporTotoCoupons$CouponsSporTotoAdapter extends BaseExpandableListAdapter {
    public final FragSporTotoCoupons fragment;
    
    /**
     * The last coupon bound by getChildView, or null for a placeholder row. It is overwritten on
     * every child bind, so it follows the most recently drawn row.
     */
    Aesop$Coupon selectedCoupon;
    
    FragSporTotoCoupons$CouponsSporTotoAdapter(FragSporTotoCoupons fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return this.getCoupon(groupPosition, childPosition);
    }
    
    @Override
    public final Object getGroup(int groupPosition) {
        return fragment.couponGroups[groupPosition];
    }
    
    @Override
    public final int getGroupCount() {
        // Fixed at three, matching the three title cases in getGroupView and the three entries of
        // emptyTextIds.
        return 3;
    }
    
    @Override
    public final int getChildrenCount(int groupPosition) {
        // An empty group still reports one child so a placeholder row can show the group's empty
        // text. For example, sizes {0, 4, 2} give child counts {1, 4, 2}.
        int size = fragment.couponGroups[groupPosition].size();
        return size == 0 ? 1 : size;
    }
    
    public final Aesop$Coupon getCoupon(int groupPosition, int childPosition) {
        // Returns null for a null or empty list, which marks the placeholder row; otherwise
        // childPosition indexes the list directly.
        return (fragment.couponGroups[groupPosition] == null || fragment.couponGroups[groupPosition].isEmpty()) ? null : fragment.couponGroups[groupPosition].get(childPosition);
    }
    
    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }
    
    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return 0;
    }
    
    @Override
    public final boolean hasStableIds() {
        return false;
    }
    
    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        FragSporTotoCoupons$CouponsSporTotoAdapter$ViewParentHolder parentViewHolder;
        // Inflate and attach a holder only for a new row; recycled rows already carry their holder
        // in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(fragment.activity).inflate(R.layout.item_coupon_sporref_header, parent, false);
            parentViewHolder = new FragSporTotoCoupons$CouponsSporTotoAdapter$ViewParentHolder(this, convertView);
            convertView.setTag(parentViewHolder);
        } else {
            parentViewHolder = (FragSporTotoCoupons$CouponsSporTotoAdapter$ViewParentHolder)convertView.getTag();
        }
        int titleResId;
        switch (groupPosition) {
            case 0:
                titleResId = R.string.devam_eden_kuponlar;
                break;
            case 1:
                titleResId = R.string.kazanan_kuponlar;
                break;
            case 2:
                titleResId = R.string.coupon_lost;
                break;
            default:
                titleResId = 0;
                break;
        }
        parentViewHolder.couponHeaderText.setText(titleResId);
        // Listeners are replaced on each bind so they capture the current group position, not the
        // one the recycled row had before.
        parentViewHolder.headerLayout.setOnClickListener(new SporTotoAdapterToggleClickListener(this, groupPosition, parentViewHolder));
        parentViewHolder.expandIcon.setImageResource(isExpanded ? R.drawable.nav_less : R.drawable.nav_more);
        parentViewHolder.couponHeaderImage.setVisibility(View.GONE);
        // Only the group at index 2 shows the header image, and its click goes to a
        // SporTotoHiddenCouponsClickListener.
        parentViewHolder.couponHeaderImage.setVisibility(groupPosition == 2 ? View.VISIBLE : View.GONE);
        parentViewHolder.couponHeaderImage.setOnClickListener(new SporTotoHiddenCouponsClickListener(this));
        return convertView;
    }
    
    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        FragSporTotoCoupons$CouponsSporTotoAdapter$ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(fragment.activity).inflate(R.layout.item_coupon_sporref, parent, false);
            viewHolder = new FragSporTotoCoupons$CouponsSporTotoAdapter$ViewHolder(this, convertView);
            convertView.setTag(viewHolder);
            // The rate and system fields are hidden once, when the row is inflated, and this
            // adapter never shows them again, so recycled rows keep them hidden.
            viewHolder.oranLabel.setVisibility(View.GONE);
            viewHolder.oran.setVisibility(View.GONE);
            viewHolder.sistemLabel.setVisibility(View.GONE);
            viewHolder.sistem.setVisibility(View.GONE);
        } else {
            viewHolder = (FragSporTotoCoupons$CouponsSporTotoAdapter$ViewHolder)convertView.getTag();
        }
        selectedCoupon = getCoupon(groupPosition, childPosition);
        if (selectedCoupon == null) {
            // Placeholder row: hide the coupon body and show the group's message from
            // emptyTextIds.
            viewHolder.couponLayout.setVisibility(View.GONE);
            viewHolder.emptyText.setVisibility(View.VISIBLE);
            viewHolder.emptyText.setText(fragment.emptyTextIds[groupPosition]);
        } else {
            viewHolder.couponLayout.setVisibility(View.VISIBLE);
            viewHolder.emptyText.setVisibility(View.GONE);
            viewHolder.date.setText(selectedCoupon.playDate);
            viewHolder.cbsId.setText(selectedCoupon.cbsId);
            // No separator under the last row of a group.
            if (isLastChild) {
                viewHolder.separator.setVisibility(View.GONE);
            } else {
                viewHolder.separator.setVisibility(View.VISIBLE);
            }
            // Reset to hidden on every bind, since a recycled row keeps whatever visibility it had
            // before.
            viewHolder.hideShowLayout.setVisibility(View.GONE);
            // A coupon whose cbsId UiUtils.hasPreference matches under the hidden-coupons key has
            // its body hidden.
            if (UiUtils.hasPreference("hiddenCouponsSporToto", selectedCoupon.cbsId)) {
                viewHolder.couponLayout.setVisibility(View.GONE);
            }
        }
        viewHolder.couponLayout.setOnClickListener(new SporTotoAdapterItemClickListener(this, groupPosition, childPosition));
        viewHolder.btnHideCoupon.setOnClickListener(new SporTotoAdapterHideClickListener(this, groupPosition, childPosition, viewHolder));
        viewHolder.btnReturn.setOnClickListener(new SporTotoAdapterRestoreClickListener(this, viewHolder));
        viewHolder.couponLayout.setOnLongClickListener(new SporTotoAdapterOpenLongClickListener(this, groupPosition, viewHolder));
        viewHolder.hideShowLayout.setOnLongClickListener(new SporTotoAdapterCloseLongClickListener(this, groupPosition, viewHolder));
        return convertView;
    }
    
    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
