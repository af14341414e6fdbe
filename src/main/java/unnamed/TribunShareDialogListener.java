/*
 * Handles a choice made in the share result dialog. Only the value -1 makes the fragment's
 * listener refresh; every other value returns without any effect.
 */
package unnamed;

import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail;

final class TribunShareDialogListener implements ChoiceListener {
    final TribunShareResponseHandler handler;

    TribunShareDialogListener(TribunShareResponseHandler tribunShareResponseHandler) {
        this.handler = tribunShareResponseHandler;
    }

    @Override
    public final void onChoice(int which) {
        switch (which) {
            case -1:
                FragCouponsIddaaDetail.getListener(this.handler.fragment).refresh();
                return;
            default:
                return;
        }
    }
}
