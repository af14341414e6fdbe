/*
 * Opens the details of a tapped coupon row. The group and child positions captured when the
 * listener was created go to the fragment, together with the coupon the adapter finds at those
 * positions when the click happens.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa$CouponsIddaaAdapter;

public final class CouponIddaaItemClickListener implements View.OnClickListener {
    final int childPos;
    final int groupPos;
    final FragCouponsIddaa$CouponsIddaaAdapter adapter;

    public CouponIddaaItemClickListener(FragCouponsIddaa$CouponsIddaaAdapter couponsIddaaAdapter, int groupPos, int childPos) {
        this.adapter = couponsIddaaAdapter;
        this.groupPos = groupPos;
        this.childPos = childPos;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragCouponsIddaa.openCouponDetails(this.adapter.fragment, this.groupPos, this.childPos, this.adapter.getChildCoupon(this.groupPos, this.childPos));
    }
}
