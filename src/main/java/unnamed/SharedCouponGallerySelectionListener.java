/*
 * Recomputes the shared coupon's multiplier, cost and possible winnings whenever the multiplier
 * gallery's selection changes.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renbefen.aesop.Aesop$GetSharedCouponActionResponse;
import com.renbefen.bilyoner.activities.kuponlarim.ActSharedCouponDetails;
import com.renbefen.bilyoner.views.InfiniteMisliGallery;

public final class SharedCouponGallerySelectionListener
  extends InfiniteMisliGalleryItemSelectedListener
{
  final ActSharedCouponDetails activity;
  final Aesop$GetSharedCouponActionResponse response;
  
  public SharedCouponGallerySelectionListener(ActSharedCouponDetails activity, InfiniteMisliGallery gallery, Aesop$GetSharedCouponActionResponse response)
  {
    super(gallery);
    this.activity = activity;
    this.response = response;
  }
  
  @Override
  public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
  {
    // The base handler runs first. The multiplier is then read from the gallery, not taken from
    // position.
    super.onItemSelected(parent, view, position, id);
    int value = activity.misliGallery.getValue();
    activity.multiplier.setText(String.valueOf(value));
    // Cost is column count times multiplier: for example, 4 columns at multiplier 5 gives 20. It
    // is stored on the activity and read back for the cost text.
    ActSharedCouponDetails.setSelectedIndex(activity, response.columnCount * value);
    activity.couponCost.setText(UiUtils.formatMoney(UiUtils.parseMoney(String.valueOf(ActSharedCouponDetails.getSelectedIndex(activity)))) + " TL");
    // Winnings are multiplier times total odds, for example 5 × 2.5 = 12.5. totalOdds must parse
    // as a double, or Double.valueOf throws. Both amounts go through parseMoney and then
    // formatMoney before " TL" is added.
    activity.earnedAmount.setText(UiUtils.formatMoney(UiUtils.parseMoney(String.valueOf(value * Double.valueOf(response.totalOdds).doubleValue()))) + " TL");
  }
  
  @Override
  public final void onNothingSelected(AdapterView<?> parent) {}
}
