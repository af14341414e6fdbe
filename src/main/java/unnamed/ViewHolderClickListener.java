/*
 * Forwards a tap on a coupon item row to its bet button by calling performClick, so the tap runs
 * the button's own click handling.
 */
package unnamed;

import android.view.View;

final class ViewHolderClickListener implements View.OnClickListener {
    final CouponItemViewHolder holder;

    ViewHolderClickListener(CouponItemViewHolder couponItemViewHolder) {
        this.holder = couponItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.betButton.performClick();
    }
}
