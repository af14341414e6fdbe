/*
 * When run, switches the adapter of the given TribuneListCouponView into its loading state, so the
 * change can be posted and applied later.
 */
package unnamed;

import com.renbefen.bilyoner.views.tribune.TribuneListCouponView;

public final class CouponLoadRunnable implements Runnable {
    final TribuneListCouponView view;

    public CouponLoadRunnable(TribuneListCouponView adapter) {
        this.view = adapter;
    }

    @Override
    public final void run() {
        TribuneListCouponView.getAdapter(view).setLoading(true);
    }
}
