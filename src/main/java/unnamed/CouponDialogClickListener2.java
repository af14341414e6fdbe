/*
 * Opens the multiple-coupon dialog from a CouponLayout, preselects the current multiplier, and
 * makes the layout the dialog's listener.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.core.AppBilyoner;
import com.renbefen.bilyoner.dialog.DialogMultipleCoupon;
import com.renbefen.bilyoner.views.coupon.CouponLayout;

public final class CouponDialogClickListener2 implements View.OnClickListener {
    final CouponLayout couponLayout;

    public CouponDialogClickListener2(CouponLayout couponLayout) {
        this.couponLayout = couponLayout;
    }

    @Override
    public final void onClick(View view) {
        // The second constructor argument depends on AccountInfo.isTribun: timeoutSeconds when it
        // is true, maxRetries otherwise.
        DialogMultipleCoupon dialogMultipleCoupon = new DialogMultipleCoupon(this.couponLayout.getContext(), AccountInfo.isTribun ? AppBilyoner.instance.timeoutSeconds : AppBilyoner.instance.maxRetries);
        dialogMultipleCoupon.spinner.setSelection(dialogMultipleCoupon.couponAdapter.indexOf(CouponState.getMultiplier()));
        // The listener is set before show(), so the layout is already attached when the user can
        // first pick a value.
        dialogMultipleCoupon.listener = this.couponLayout;
        dialogMultipleCoupon.show();
    }
}
