/*
 * Debounced click handler that forwards a tap on the coupon's HMTM text to its CouponLayout.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.views.coupon.CouponLayout;
import com.renbefen.bilyoner.views.coupon.CouponLayout_ViewBinding;

public final class CouponHmtmTextClickListener extends DebouncingOnClickListener {
    final CouponLayout_ViewBinding binding;
    final CouponLayout couponLayout;

    public CouponHmtmTextClickListener(CouponLayout_ViewBinding binding, CouponLayout couponLayout) {
        this.binding = binding;
        this.couponLayout = couponLayout;
    }

    /**
     * Taps that come too quickly after the previous one are dropped by the base class before this
     * method is reached.
     */
    @Override
    public final void doClick(View view) {
        couponLayout.onHmtmTextClicked();
    }
}
