/*
 * On click, hands the coupon from the detail fragment's tribune feed to the fragment's listener;
 * both are read at click time, so they must be set before the first tap.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponDetail;

public final class CouponDetailClickListener implements View.OnClickListener {
   final FragSelectedCouponDetail detail;

   public CouponDetailClickListener(FragSelectedCouponDetail detail) {
      this.detail = detail;
   }

   public final void onClick(View view) {
      this.detail.listener.onCouponSelected(FragSelectedCouponDetail.getTribuneFeed(this.detail).coupon);
   }
}
