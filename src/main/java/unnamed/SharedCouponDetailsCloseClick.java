/*
 * Butter Knife debounced click handler for the close control of the shared coupon details screen.
 * Repeat clicks are dropped by DebouncingOnClickListener. Accepted clicks go to the same
 * buttonClicked method as the other button, and the activity tells them apart by the view passed
 * in.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.activities.kuponlarim.ActSharedCouponDetails;
import com.renbefen.bilyoner.activities.kuponlarim.ActSharedCouponDetails_ViewBinding;

public final class SharedCouponDetailsCloseClick extends DebouncingOnClickListener {
  final ActSharedCouponDetails_ViewBinding binding;
  final ActSharedCouponDetails details;
  
  public SharedCouponDetailsCloseClick(ActSharedCouponDetails_ViewBinding viewBinding, ActSharedCouponDetails activity)
  {
    binding = viewBinding;
    details = activity;
  }
  
  public final void doClick(View view)
  {
    details.buttonClicked(view);
  }
}
