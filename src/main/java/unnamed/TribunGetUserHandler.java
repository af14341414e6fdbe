/*
 * User lookup tied to the detail fragment. It shows no progress dialog of its own and only sets
 * progressDisabled. On error it dismisses the fragment's progress indicator before the base class
 * handles the error.
 */
package unnamed;

import android.content.Context;

import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail;

public final class TribunGetUserHandler extends TribunGetUserTask {
    final FragCouponsIddaaDetail fragment;

    public TribunGetUserHandler(FragCouponsIddaaDetail fragCouponsIddaaDetail, Context context, UserCallback userCallback) {
        super(context, userCallback, true);
        this.fragment = fragCouponsIddaaDetail;
    }

    @Override
    public final void showProgressDialog() {
        this.progressDisabled = true;
    }

    @Override
    public final void handleError(int errorCode, String error) {
        // The indicator is dismissed first so it does not stay up while the base class reports the
        // error.
        FragCouponsIddaaDetail.dismissProgressIndicator(this.fragment);
        super.handleError(errorCode, error);
    }
}
