/*
 * Loads one Spor Toto coupon's details and decides what happens after the inherited dialog.
 * onResponse copies the column count, amount, multiplier and matches from the reply into the
 * details activity and then asks it to display the coupon, so the display sees the new values.
 * onDialogConfirmed either finishes the activity or schedules the activity's refreshTask on its
 * handler.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetSporTotoCouponDetailsActionResponse;
import com.renbefen.bilyoner.activities.kuponlarim.ActSporTotoCouponDetails;

public final class SporTotoCouponDetailsTask extends GetSporTotoCouponDetailsTask {
  final ActSporTotoCouponDetails details;
  
  public SporTotoCouponDetailsTask(ActSporTotoCouponDetails activity, Context context, String couponId)
  {
    super(context, couponId);
    details = activity;
  }
  
  public final void onResponse(Aesop$BaseActionResponse response)
  {
    Aesop$GetSporTotoCouponDetailsActionResponse detailsResponse = ((Aesop$GetSporTotoCouponDetailsActionResponse) response);
    // The column count stored here is the page count that SporTotoMatchPagerAdapter later reports.
    ActSporTotoCouponDetails.setColumnCnt(details, detailsResponse.columnCount);
    ActSporTotoCouponDetails.setResponseAmount(details, detailsResponse.amount);
    ActSporTotoCouponDetails.setResponseMultiplier(details, detailsResponse.multiplier);
    // The matches list set here is the one SporTotoMatchItemClickListener indexes by row position.
    ActSporTotoCouponDetails.setMatches(details, detailsResponse.matches);
    ActSporTotoCouponDetails.displayCoupon(details);
  }
  
  protected final void onDialogConfirmed(boolean shouldFinish)
  {
    if (shouldFinish) {
      details.finish();
    } else {
      // Try again after ten seconds
      ActSporTotoCouponDetails.getHandler(details).postDelayed(details.refreshTask, 10000);
    }
  }
}
