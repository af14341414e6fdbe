/*
 * Closes the activity that hosts the coupon detail fragment when the cancel-success dialog from
 * CancelIddaaCouponResponseHandler is clicked. It reaches the fragment through that handler's
 * field, and it ignores which button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail;

final class CancelCouponDialogListener implements DialogInterface.OnClickListener {
    final CancelIddaaCouponResponseHandler handler;

    CancelCouponDialogListener(CancelIddaaCouponResponseHandler cancelIddaaCouponResponseHandler) {
        this.handler = cancelIddaaCouponResponseHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        FragCouponsIddaaDetail.getTargetActivity(this.handler.fragment).finish();
    }
}
