/*
 * Reacts to a dialog choice on the coupon detail screen by clearing CouponState and reloading the
 * coupon.
 */
package unnamed;

import com.renbefen.bilyoner.activities.tribune.ActTribuneCouponDetail;

public final class CouponResetChoiceListener implements ChoiceListener {
    final ActTribuneCouponDetail detail;

    public CouponResetChoiceListener(ActTribuneCouponDetail activity) {
        this.detail = activity;
    }

    @Override
    public final void onChoice(int i) {
        // Only the choice -1 triggers the reset; any other value does nothing.
        if (i == -1) {
            CouponState.reset();
            ActTribuneCouponDetail.reloadCoupon(this.detail);
        }
    }
}
