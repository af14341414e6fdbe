/*
 * When run, takes the adapter of the given TribuneListCouponView out of its loading state, so the
 * change can be posted and applied later.
 */
package unnamed;

import com.renbefen.bilyoner.views.tribune.TribuneListCouponView;

public final class CouponRefreshRunnable implements Runnable {
    final TribuneListCouponView view;

    public CouponRefreshRunnable(TribuneListCouponView adapter) {
        this.view = adapter;
    }

    @Override
    public final void run() {
        TribuneListCouponView.getAdapter(view).setLoading(false);
    }
}
