/*
 * Sends a debounced click, with its view, to the detail fragment's onUserProfileClick; the image
 * and name listeners call the same method, so a tap on any of these views ends up in that one
 * handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponDetail;
import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponDetail_ViewBinding;

public final class DetailProfileClickListener extends DebouncingOnClickListener {
   final FragSelectedCouponDetail_ViewBinding binding;
   final FragSelectedCouponDetail detail;

   public DetailProfileClickListener(FragSelectedCouponDetail_ViewBinding binding, FragSelectedCouponDetail detail) {
      this.binding = binding;
      this.detail = detail;
   }

   public final void doClick(View view) {
      this.detail.onUserProfileClick(view);
   }
}
