/*
 * Token-creation task tied to the detail fragment. Besides showing the base progress dialog, it
 * passes a loading message to the fragment. On error it hides the fragment's progress bar before
 * the base class handles the error.
 */
package unnamed;

import android.content.Context;

import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail;
import com.renbefen.bilyoner.R;

public final class CouponDetailLoadCallback extends CreateTokenTask {
    final FragCouponsIddaaDetail fragment;

    public CouponDetailLoadCallback(FragCouponsIddaaDetail fragCouponsIddaaDetail, Context context, CreateTokenListener createTokenListener) {
        super(context, createTokenListener);
        this.fragment = fragCouponsIddaaDetail;
    }

    @Override
    public final void showProgressDialog() {
        super.showProgressDialog();
        FragCouponsIddaaDetail.forwardCouponChoice(this.fragment, this.fragment.getString(R.string.message_loading));
    }

    @Override
    public final void handleError(int responseCode, String message) {
        // The bar is hidden first so it does not stay on screen while the base class reports the
        // error.
        FragCouponsIddaaDetail.hideProgressBar(this.fragment);
        super.handleError(responseCode, message);
    }
}
