/*
 * Click handler on a coupon group header that toggles that group. A collapsed group becomes the
 * selected group, expands, shows one arrow image and loads coupons. An expanded group collapses
 * and shows the other arrow.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa$CouponsIddaaAdapter;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa$CouponsIddaaAdapter$ViewParentHolder;

public final class CouponGroupToggleClick implements View.OnClickListener {
    final FragCouponsIddaa$CouponsIddaaAdapter$ViewParentHolder holder;
    final int groupPosition;
    final FragCouponsIddaa$CouponsIddaaAdapter adapter;

    public CouponGroupToggleClick(FragCouponsIddaa$CouponsIddaaAdapter couponsIddaaAdapter, int i, FragCouponsIddaa$CouponsIddaaAdapter$ViewParentHolder viewParentHolder) {
        this.adapter = couponsIddaaAdapter;
        this.groupPosition = i;
        this.holder = viewParentHolder;
    }

    @Override
    public final void onClick(View view) {
        if (!this.adapter.fragment.listView.isGroupExpanded(this.groupPosition)) {
            // The selected group is recorded before loading, because CouponsListCallback reads
            // getSelectedGroup to choose the slot and the reply list.
            FragCouponsIddaa.setSelectedGroup(this.adapter.fragment, this.groupPosition);
            this.adapter.fragment.listView.expandGroup(this.groupPosition);
            this.holder.arrowImage.setImageResource(2130837704);
            this.adapter.fragment.loadCoupons();
            return;
        }
        // Collapsing does not reload anything and does not change the selected group.
        this.adapter.fragment.listView.collapseGroup(this.groupPosition);
        this.holder.arrowImage.setImageResource(2130837703);
    }
}
