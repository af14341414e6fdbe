/*
 * Butter Knife debounced click handler for another button on the Spor Toto coupon details screen.
 * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself. Accepted
 * clicks are handed with their view to the same buttonClicked method as the first button.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.activities.kuponlarim.ActSporTotoCouponDetails;
import com.renbefen.bilyoner.activities.kuponlarim.ActSporTotoCouponDetails_ViewBinding;

public final class SporTotoCouponOtherButtonClick extends DebouncingOnClickListener {
  final ActSporTotoCouponDetails_ViewBinding binding;
  final ActSporTotoCouponDetails details;
  
  public SporTotoCouponOtherButtonClick(ActSporTotoCouponDetails_ViewBinding viewBinding, ActSporTotoCouponDetails activity)
  {
    binding = viewBinding;
    details = activity;
  }
  
  public final void doClick(View view)
  {
    details.buttonClicked(view);
  }
}
