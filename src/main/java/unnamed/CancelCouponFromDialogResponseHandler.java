/*
 * Handles the reply to a coupon cancel started from the confirm dialog. It stores the returned
 * balance, shows the server's success message in a dialog whose click finishes the activity, and
 * logs an analytics event under the fragment's title. The fragment is reached through the confirm
 * listener, not held directly.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$CancelIddaaCouponActionResponse;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail;
import com.renbefen.bilyoner.R;

final class CancelCouponFromDialogResponseHandler extends CancelIddaaCouponTask {
    final CancelCouponConfirmListener confirmListener;

    CancelCouponFromDialogResponseHandler(CancelCouponConfirmListener cancelCouponConfirmListener, Context context, String str) {
        // The count given to the task is fixed at 1 here, while CancelIddaaCouponResponseHandler
        // takes it from its caller.
        super(context, str, 1);
        this.confirmListener = cancelCouponConfirmListener;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse actionResponse) {
        // Any other response type would throw ClassCastException at this cast.
        Aesop$CancelIddaaCouponActionResponse response = (Aesop$CancelIddaaCouponActionResponse) actionResponse;
        SessionManager.setBalance(response.bakiye);
        new ButtonListDialog(FragCouponsIddaaDetail.getDialogActivity(this.confirmListener.fragment), response.successMessage, new CancelCouponFinishListener(this)).show();
        AnalyticsTracker.trackEvent(FragCouponsIddaaDetail.getCallerActivity(this.confirmListener.fragment), this.confirmListener.fragment.buildTitle(), this.confirmListener.fragment.getString(R.string.dvs_confirm_coupon_cancel), null);
    }
}
