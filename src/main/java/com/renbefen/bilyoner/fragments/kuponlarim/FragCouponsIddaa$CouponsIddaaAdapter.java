/*
 * Supplies the coupon list to an expandable list as three fixed groups, each backed by one list in
 * the fragment's couponGroups array. Group rows show a titled header with an expand arrow. Child
 * rows show one coupon or, for a null or empty group, a single placeholder row carrying that
 * group's empty message. Rows are recycled through holders stored as view tags, and every bind
 * attaches fresh listener objects that carry the adapter, the positions and the holder.
 * selectedCoupon is overwritten on each child bind, so it holds the coupon of the row bound most
 * recently.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.renbefen.aesop.Aesop$PlayedCoupon;
import com.renbefen.bilyoner.R;

import unnamed.CouponBackClickListener;
import unnamed.CouponCloseLongPressListener;
import unnamed.CouponGroupToggleClick;
import unnamed.CouponHideClickListener;
import unnamed.CouponIddaaItemClickListener;
import unnamed.CouponOpenLongPressListener;
import unnamed.HiddenCouponsToggleListener;
import unnamed.UiUtils;

public final class FragCouponsIddaa$CouponsIddaaAdapter extends BaseExpandableListAdapter {

    /**
     * Owning fragment; every bind reads couponGroups, emptyTextIds, activity and longTerm through
     * it, so changes made there show after notifyDataSetChanged.
     */
    public final FragCouponsIddaa fragment;

    FragCouponsIddaa$CouponsIddaaAdapter(FragCouponsIddaa fragmentCouponsIddaa) {
        this.fragment = fragmentCouponsIddaa;
    }

    /**
     * Rewritten at the start of every getChildView call; it is null while a placeholder row is
     * being bound.
     */
    Aesop$PlayedCoupon selectedCoupon;

    @Override
    public final Object getChild(final int groupPosition, int childPosition) {
        return getChildCoupon(groupPosition, childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return 0;
    }


    @Override
    public final int getGroupCount() {
        // Fixed at three to match the three entries of emptyTextIds; getGroup indexes couponGroups
        // directly, so that array needs at least three slots.
        return 3;
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return fragment.couponGroups[groupPosition];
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
    public final int getChildrenCount(int groupPosition) {
        // An empty or null group still reports one child so that a placeholder row can be drawn.
        // For example, a group of 0 coupons yields 1 and a group of 4 coupons yields 4.
        if (fragment.couponGroups[groupPosition] == null
                || fragment.couponGroups[groupPosition].size() == 0) {
            return 1;
        } else {
            return fragment.couponGroups[groupPosition].size();
        }
    }

    /**
     * Returns null for the placeholder row of an empty or null group, which getChildView treats as
     * the signal to show the empty message. Otherwise it indexes the list directly, so
     * childPosition must be below its size.
     */
    public final Aesop$PlayedCoupon getChildCoupon(int groupPosition, int childPosition) {
        if (fragment.couponGroups[groupPosition] == null
                || fragment.couponGroups[groupPosition].isEmpty()) {
            return null;
        } else {
            return fragment.couponGroups[groupPosition].get(childPosition);
        }
    }

    @Override
    public final View getGroupView(int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        FragCouponsIddaa$CouponsIddaaAdapter$ViewParentHolder holder;
        // With no row to recycle, a header is inflated and a new holder is attached as its tag; a
        // recycled header reuses the holder stored earlier.
        if (convertView == null) {
            view = LayoutInflater.from(fragment.activity).inflate(R.layout.coupon_header, parent, false);
            holder = new FragCouponsIddaa$CouponsIddaaAdapter$ViewParentHolder(this, view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (FragCouponsIddaa$CouponsIddaaAdapter$ViewParentHolder) convertView.getTag();
        }

        int headerTextId;
        // Picks the header title string resource by group position, one for each of the three
        // groups.
        switch (groupPosition) {
            case 0:
                headerTextId = 2131231212;
                break;
            case 1:
                headerTextId = 2131231492;
                break;
            case 2:
                headerTextId = 2131231162;
                break;
            default:
                headerTextId = 0;
                break;
        }
        holder.couponHeaderText.setText(headerTextId);

        // A new toggle listener is attached on each bind, so a recycled header always carries its
        // current position and holder.
        holder.headerLayout.setOnClickListener(new CouponGroupToggleClick(this, groupPosition, holder));

        // The arrow follows the expanded state passed in by the list: up when the group is open,
        // down when it is collapsed.
        holder.arrowImage.setImageResource(isExpanded ? R.drawable.arrow_up : R.drawable.arrow_down);

        holder.couponHeaderImage.setVisibility(View.GONE);
        // Only the header at position 2 shows this label, and its click goes to a
        // HiddenCouponsToggleListener.
        holder.couponHeaderImage.setVisibility(groupPosition == 2 ? View.VISIBLE : View.GONE);
        holder.couponHeaderImage.setOnClickListener(new HiddenCouponsToggleListener(this));

        return view;
    }


    @Override
    public final View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, ViewGroup parent) {

        View view;
        FragCouponsIddaa$CouponsIddaaAdapter$ViewHolder holder;
        // Coupon rows recycle the same way as headers, with this holder type stored as the tag.
        if (convertView == null) {
            view = LayoutInflater.from(fragment.activity).inflate(R.layout.coupon_list_item, parent, false);
            holder = new FragCouponsIddaa$CouponsIddaaAdapter$ViewHolder(this, view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (FragCouponsIddaa$CouponsIddaaAdapter$ViewHolder) convertView.getTag();
        }

        selectedCoupon = getChildCoupon(groupPosition, childPosition);

        // Placeholder row: hide the coupon body and divider and show the group's message, taken
        // from emptyTextIds at the same group position.
        if (selectedCoupon == null) {
            holder.couponLayout.setVisibility(View.GONE);
            holder.separator.setVisibility(View.GONE);

            holder.emptyText.setVisibility(View.VISIBLE);
            holder.emptyText.setText(fragment.emptyTextIds[groupPosition]);

        } else {
            // Visibility is reset in both branches because a recycled row may have been a
            // placeholder or a hidden coupon before.
            holder.couponLayout.setVisibility(View.VISIBLE);
            holder.emptyText.setVisibility(View.GONE);

            holder.date.setText(selectedCoupon.playDate);
            // A multi coupon shows two strings joined around its count, for example the first
            // string, then 3, then the second string. Any other coupon shows its cbsId.
            holder.cbsId.setText(selectedCoupon.multiCoupon ? fragment.getString(R.string.nt_coupon_multi) + selectedCoupon.multiCouponCount + fragment.getString(R.string.nt_coupon_multi2) : selectedCoupon.cbsId);

            // The odds label and value hide together when totalOdds is null or empty, so no bare
            // label is left behind.
            if (selectedCoupon.totalOdds == null || selectedCoupon.totalOdds.isEmpty()) {
                holder.oranLabel.setVisibility(View.GONE);
                holder.oran.setVisibility(View.GONE);
            } else {
                holder.oranLabel.setVisibility(View.VISIBLE);
                holder.oran.setVisibility(View.VISIBLE);
                holder.oran.setText(selectedCoupon.totalOdds);
            }

            // The system label and value follow the same rule as the odds pair.
            if (selectedCoupon.system == null || selectedCoupon.system.isEmpty()) {
                holder.sistemLabel.setVisibility(View.GONE);
                holder.sistem.setVisibility(View.GONE);
            } else {
                holder.sistemLabel.setVisibility(View.VISIBLE);
                holder.sistem.setVisibility(View.VISIBLE);
                holder.sistem.setText(selectedCoupon.system);
            }

            // The last child of a group draws no divider under it.
            holder.separator.setVisibility(isLastChild ? View.GONE : View.VISIBLE);

            // Coupons the user has hidden are not shown
            String prefKey = FragCouponsIddaa.isLongTerm(fragment) ? "hiddenCouponsDigerOyunlar" : "hiddenCouponsIddaa";
            // The key chosen above keeps long-term and regular hidden coupons apart, and each
            // lookup uses the coupon's cbsId.
            holder.hideShowLayout.setVisibility(View.GONE);
            // A match collapses the whole row, divider included, while the row stays in the list
            // at its position.
            if (UiUtils.hasPreference(prefKey, selectedCoupon.cbsId)) {
                holder.hideShowLayout.setVisibility(View.GONE);
                holder.couponLayout.setVisibility(View.GONE);
                holder.separator.setVisibility(View.GONE);
            }

        }

        // Listeners are reattached on every bind, placeholder rows included, so each carries the
        // positions of the row it now shows and not those of a row it showed before recycling.
        holder.couponLayout.setOnClickListener(new CouponIddaaItemClickListener(this, groupPosition, childPosition));
        holder.btnHideCoupon.setOnClickListener(new CouponHideClickListener(this, groupPosition, childPosition, holder));
        holder.btnReturn.setOnClickListener(new CouponBackClickListener(this, holder));
        holder.couponLayout.setOnLongClickListener(new CouponOpenLongPressListener(this, groupPosition, holder));
        holder.hideShowLayout.setOnLongClickListener(new CouponCloseLongPressListener(this, groupPosition, holder));

        return view;
    }

    @Override
    public final boolean isChildSelectable(int i, int i2) {
        // Every child row, placeholders included, reports itself selectable.
        return true;
    }
}
