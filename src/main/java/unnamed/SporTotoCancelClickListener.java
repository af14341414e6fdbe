/*
 * Confirm-button handler for cancelling a Spor Toto coupon. Each press starts a SporTotoCancelTask
 * for the current coupon's cbsId and passes this listener in, so the task can reach the details
 * activity when the reply arrives.
 */
package unnamed;

import android.content.DialogInterface;

import com.renbefen.bilyoner.activities.kuponlarim.ActSporTotoCouponDetails;

public final class SporTotoCancelClickListener implements DialogInterface.OnClickListener {
  final ActSporTotoCouponDetails details;
  
  public SporTotoCancelClickListener(ActSporTotoCouponDetails activity)
  {
    details = activity;
  }
  
  public final void onClick(DialogInterface dialog, int which)
  {
    new SporTotoCancelTask(this, ActSporTotoCouponDetails.activityOf(details), ActSporTotoCouponDetails.getCoupon(details).cbsId).start();
  }
}
