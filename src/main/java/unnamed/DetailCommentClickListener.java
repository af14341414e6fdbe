/*
 * Debounced click handler on the coupon detail screen that calls onCommentButtonClicked with no
 * arguments, dropping the clicked view; the base class ignores further clicks until its posted
 * re-enable runs, so a double tap yields one call.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponDetail;
import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponDetail_ViewBinding;

public final class DetailCommentClickListener extends DebouncingOnClickListener {
   final FragSelectedCouponDetail_ViewBinding binding;
   final FragSelectedCouponDetail detail;

   public DetailCommentClickListener(FragSelectedCouponDetail_ViewBinding binding, FragSelectedCouponDetail detail) {
      this.binding = binding;
      this.detail = detail;
   }

   public final void doClick(View view) {
      this.detail.onCommentButtonClicked();
   }
}
