/*
 * Butter Knife debounced click handler for the shared coupon details screen.
 * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself. doClick
 * passes the surviving clicks to the activity's buttonClicked, which receives the clicked view, so
 * one activity method serves several buttons.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.activities.kuponlarim.ActSharedCouponDetails;
import com.renbefen.bilyoner.activities.kuponlarim.ActSharedCouponDetails_ViewBinding;

public final class SharedCouponDetailsButtonClick extends DebouncingOnClickListener {
  final ActSharedCouponDetails_ViewBinding binding;
  final ActSharedCouponDetails details;
  
  public SharedCouponDetailsButtonClick(ActSharedCouponDetails_ViewBinding viewBinding, ActSharedCouponDetails activity)
  {
    binding = viewBinding;
    details = activity;
  }
  
  public final void doClick(View view)
  {
    details.buttonClicked(view);
  }
}
