/*
 * Runnable that reloads the held Spor Toto coupon details activity by calling startLoading; it
 * checks the coupon type again on each run.
 */
package unnamed;

import com.renbefen.bilyoner.activities.kuponlarim.ActSporTotoCouponDetails;

public final class SporTotoCouponRefreshTask implements Runnable {
  final ActSporTotoCouponDetails details;
  
  public SporTotoCouponRefreshTask(ActSporTotoCouponDetails activity)
  {
    details = activity;
  }
  
  public final void run()
  {
    // Lost coupons are not reloaded
    if (!ActSporTotoCouponDetails.getType(details).equalsIgnoreCase("lost")) {
      // Skipped when the type equals "lost" in any letter case, so "LOST" is skipped too; getType
      // must not return null.
      ActSporTotoCouponDetails.startLoading(details);
    }
  }
}
