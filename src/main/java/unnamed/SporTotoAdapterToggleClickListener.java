/*
 * Expands or collapses one group of the FragSporTotoCoupons list on click and keeps the expand
 * icon in step: collapsed shows ic_boxclos and expanded shows ic_boxopt. Unlike the toggle for the
 * other coupon list, expanding starts no load.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.kuponlarim.FragSporTotoCoupons$CouponsSporTotoAdapter;
import com.renbefen.bilyoner.fragments.kuponlarim.FragSporTotoCoupons$CouponsSporTotoAdapter$ViewParentHolder;
import com.renbefen.bilyoner.R;

public final class SporTotoAdapterToggleClickListener implements View.OnClickListener {
    final FragSporTotoCoupons$CouponsSporTotoAdapter adapter;
    final int position;
    final FragSporTotoCoupons$CouponsSporTotoAdapter$ViewParentHolder holder;

    /**
     * Ctor.
     */
    public SporTotoAdapterToggleClickListener(final FragSporTotoCoupons$CouponsSporTotoAdapter couponsSporTotoAdapter, final int groupPosition, final FragSporTotoCoupons$CouponsSporTotoAdapter$ViewParentHolder viewHolder) {
        adapter = couponsSporTotoAdapter;
        position = groupPosition;
        holder = viewHolder;
    }

    @Override
    public void onClick(final View view) {
        // The expanded state is read from the list when the click happens, so the icon follows the
        // list even if the group was opened elsewhere, for example group 0 by the load task.
        if (adapter.fragment.listView.isGroupExpanded(position)) {
            adapter.fragment.listView.collapseGroup(position);
            holder.expandIcon.setImageResource(R.drawable.ic_boxclos);
        } else {
            adapter.fragment.listView.expandGroup(position);
            holder.expandIcon.setImageResource(R.drawable.ic_boxopt);
        }
    }
}
