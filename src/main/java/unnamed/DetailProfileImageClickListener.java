/*
 * Routes a debounced click on its bound view to onUserProfileClick of the detail fragment, the
 * same target as the name and profile listeners; the clicked view is passed on, so the fragment
 * receives it as its argument.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponDetail;
import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponDetail_ViewBinding;

public final class DetailProfileImageClickListener extends DebouncingOnClickListener {
   final FragSelectedCouponDetail_ViewBinding binding;
   final FragSelectedCouponDetail detail;

   public DetailProfileImageClickListener(FragSelectedCouponDetail_ViewBinding binding, FragSelectedCouponDetail detail) {
      this.binding = binding;
      this.detail = detail;
   }

   public final void doClick(View view) {
      this.detail.onUserProfileClick(view);
   }
}
