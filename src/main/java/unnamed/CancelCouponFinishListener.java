/*
 * Finishes the fragment's activity when the success dialog shown by
 * CancelCouponFromDialogResponseHandler is clicked. It reaches the fragment through the handler's
 * confirmListener, and every button does the same thing.
 */
package unnamed;

import android.content.DialogInterface;

import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail;

final class CancelCouponFinishListener implements DialogInterface.OnClickListener {
    final CancelCouponFromDialogResponseHandler handler;

    CancelCouponFinishListener(CancelCouponFromDialogResponseHandler cancelCouponFromDialogResponseHandler) {
        this.handler = cancelCouponFromDialogResponseHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        FragCouponsIddaaDetail.getSessionActivity(this.handler.confirmListener.fragment).finish();
    }
}
