/*
 * Butter Knife debounced click handler for a button on the Spor Toto coupon details screen.
 * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself. doClick
 * hands each accepted click, with its view, to the activity's shared buttonClicked method.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.activities.kuponlarim.ActSporTotoCouponDetails;
import com.renbefen.bilyoner.activities.kuponlarim.ActSporTotoCouponDetails_ViewBinding;

public final class SporTotoCouponButtonClick extends DebouncingOnClickListener {
  final ActSporTotoCouponDetails_ViewBinding binding;
  final ActSporTotoCouponDetails details;
  
  public SporTotoCouponButtonClick(ActSporTotoCouponDetails_ViewBinding viewBinding, ActSporTotoCouponDetails activity)
  {
    binding = viewBinding;
    details = activity;
  }
  
  public final void doClick(View view)
  {
    details.buttonClicked(view);
  }
}
