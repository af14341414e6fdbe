/*
 * Handles the response to playing a shared Iddaa coupon. The play request is built from the chosen
 * multiplier and the bet and selection lists given to the base action.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$PlayIddaaActionResponse;
import com.renbefen.bilyoner.activities.kuponlarim.ActSharedCouponDetails;

import java.util.ArrayList;

/**
 * After a shared coupon is played, logs the bet and shows the server message. It stores the new
 * balance before loginAction2 checks its session.
 */
public final class SharedCouponPlayResponseCallback
  extends PlayIddaaAction
{
  final ActSharedCouponDetails activity;
  
  /**
   * bets and selections are raw ArrayLists passed to the base action.
   */
  public SharedCouponPlayResponseCallback(ActSharedCouponDetails activity, Context context, int multiplier, ArrayList bets, ArrayList selections)
  {
    super(context, multiplier, bets, selections);
    this.activity = activity;
  }
  
  @Override
  public final void onResponse(Aesop$BaseActionResponse baseResponse)
  {
    Aesop$PlayIddaaActionResponse response = (Aesop$PlayIddaaActionResponse)baseResponse;
    // The bet is logged with the gallery's current multiplier and the cost that
    // SharedCouponGallerySelectionListener stored on the activity (column count × multiplier).
    AnalyticsTracker.trackBet(ActSharedCouponDetails.getSharedHost(activity), "Paylasilan", activity.misliGallery.getValue(), ActSharedCouponDetails.getSelectedIndex(activity));
    new ButtonListDialog(ActSharedCouponDetails.getSharedHostC(activity), response.successMessage).show();
    SessionManager.setBalance(response.bakiye);
    activity.loginAction2.checkSession();
  }
}
