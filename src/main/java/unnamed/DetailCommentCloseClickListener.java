/*
 * Forwards the clicked view to the detail fragment's onCommentCloseButtonClick; because the
 * debouncing base ignores clicks until it re-enables itself, a fast double tap on the close
 * control reaches the fragment only once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponDetail;
import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponDetail_ViewBinding;

public final class DetailCommentCloseClickListener extends DebouncingOnClickListener {
   final FragSelectedCouponDetail_ViewBinding binding;
   final FragSelectedCouponDetail detail;

   public DetailCommentCloseClickListener(FragSelectedCouponDetail_ViewBinding binding, FragSelectedCouponDetail detail) {
      this.binding = binding;
      this.detail = detail;
   }

   public final void doClick(View view) {
      this.detail.onCommentCloseButtonClick(view);
   }
}
