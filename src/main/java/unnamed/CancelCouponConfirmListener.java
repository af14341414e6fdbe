/*
 * Click handler for the confirm dialog. On any button, it starts a cancel request for the
 * fragment's current coupon, using its cbsId. CancelCouponFromDialogResponseHandler handles the
 * reply and keeps this listener so it can reach the fragment.
 */
package unnamed;

import android.content.DialogInterface;

import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail;

public final class CancelCouponConfirmListener implements DialogInterface.OnClickListener {
    final FragCouponsIddaaDetail fragment;

    public CancelCouponConfirmListener(FragCouponsIddaaDetail fragCouponsIddaaDetail) {
        this.fragment = fragCouponsIddaaDetail;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        new CancelCouponFromDialogResponseHandler(this, FragCouponsIddaaDetail.getFragmentActivity(this.fragment), FragCouponsIddaaDetail.getCoupon(this.fragment).cbsId).execute();
    }
}
