/*
 * Debounced click handler that forwards a tap on the coupon's third button to its CouponLayout.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.views.coupon.CouponLayout;
import com.renbefen.bilyoner.views.coupon.CouponLayout_ViewBinding;

public final class CouponThirdButtonClickListener extends DebouncingOnClickListener {
    final CouponLayout_ViewBinding binding;
    final CouponLayout couponLayout;

    public CouponThirdButtonClickListener(CouponLayout_ViewBinding binding, CouponLayout couponLayout) {
        this.binding = binding;
        this.couponLayout = couponLayout;
    }

    /**
     * Rapid repeat taps are dropped by the base class, so onThirdButtonClicked is called once per
     * deliberate tap.
     */
    @Override
    public final void doClick(View view) {
        couponLayout.onThirdButtonClicked();
    }
}
