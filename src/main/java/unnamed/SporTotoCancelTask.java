/*
 * Cancels a Spor Toto coupon through the inherited request and handles the success reply.
 * onResponse logs the cancellation, stores the balance the reply returns and shows its success
 * message. The dialog's button finishes the details screen. The details activity is reached only
 * through the click listener that created the task.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$CancelSporTotoCouponActionResponse;
import com.renbefen.bilyoner.activities.kuponlarim.ActSporTotoCouponDetails;

final class SporTotoCancelTask extends CancelSporTotoCouponTask {
  final SporTotoCancelClickListener listener;
  
  SporTotoCancelTask(SporTotoCancelClickListener clickListener, Context context, String cbsId)
  {
    super(context, cbsId);
    listener = clickListener;
  }
  
  public final void onResponse(Aesop$BaseActionResponse response)
  {
    // The cast assumes a CancelSporTotoCouponActionResponse; any other reply type throws
    // ClassCastException before the balance is updated.
    Aesop$CancelSporTotoCouponActionResponse cancelResponse = ((Aesop$CancelSporTotoCouponActionResponse) response);
    AnalyticsTracker.trackEvent(ActSporTotoCouponDetails.activityOf(listener.details), "Spor Toto Kupon Detayi", "Iptal Etme", null);
    SessionManager.setBalance(cancelResponse.bakiye);
    new ButtonListDialog(ActSporTotoCouponDetails.activityOf(listener.details), cancelResponse.successMessage, new SporTotoCancelDialogListener(this)).show();
  }
}
