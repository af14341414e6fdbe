/*
 * Cancels a coupon on behalf of the detail fragment. On success it stores the returned balance and
 * shows the success message in a dialog; clicking that dialog finishes the host activity through
 * CancelCouponDialogListener. It also records an analytics event under the fragment's title.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$CancelIddaaCouponActionResponse;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail;
import com.renbefen.bilyoner.R;

public final class CancelIddaaCouponResponseHandler extends CancelIddaaCouponTask {
    final FragCouponsIddaaDetail fragment;

    /**
     * Unlike CancelCouponFromDialogResponseHandler, this handler takes the count from its caller
     * instead of fixing it at 1.
     */
    public CancelIddaaCouponResponseHandler(FragCouponsIddaaDetail fragCouponsIddaaDetail, Context context, String couponId, int count) {
        super(context, couponId, count);
        this.fragment = fragCouponsIddaaDetail;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse actionResponse) {
        // Any other response type would throw ClassCastException at this cast.
        Aesop$CancelIddaaCouponActionResponse response = (Aesop$CancelIddaaCouponActionResponse) actionResponse;
        SessionManager.setBalance(response.bakiye);
        new ButtonListDialog(FragCouponsIddaaDetail.getWindowActivity(this.fragment), response.successMessage, new CancelCouponDialogListener(this)).show();
        AnalyticsTracker.trackEvent(FragCouponsIddaaDetail.getBaseActivity(this.fragment), this.fragment.buildTitle(), this.fragment.getString(R.string.dvs_confirm_coupon_cancel), null);
    }
}
