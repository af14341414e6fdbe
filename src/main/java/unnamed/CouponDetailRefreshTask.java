package unnamed;

import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail;

/**
 * Refresh step posted by the details handler after a load or a declined dialog.
 */
public final class CouponDetailRefreshTask implements Runnable {
    final FragCouponsIddaaDetail fragment;

    public CouponDetailRefreshTask(FragCouponsIddaaDetail fragCouponsIddaaDetail) {
        this.fragment = fragCouponsIddaaDetail;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Reloads only open coupons (case-insensitive) while the fragment is user-visible. Otherwise the run
        // does nothing.
        if (FragCouponsIddaaDetail.getCouponType(this.fragment).equalsIgnoreCase("open") && this.fragment.getUserVisibleHint()) {
            FragCouponsIddaaDetail.reloadCoupon(this.fragment);
        }
    }
}
