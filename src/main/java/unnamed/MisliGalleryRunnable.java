package unnamed;

import com.renbefen.bilyoner.views.coupon.CouponLayout;

/**
 * A default Runnable to initialize CouponLayout's MisliGallery.
 */
final class MisliGalleryRunnable implements Runnable {

    /**
     * A BasePlayCouponActivity instance.
     */
    final BasePlayCouponActivity activity;

    /**
     * Constructor.
     *
     * @param target A BasePlayCouponActivity subclass.
     */
    MisliGalleryRunnable(final BasePlayCouponActivity target) {
        this.activity = target;
    }

    @Override
    public final void run() {
        // The stake is read when the runnable runs, not when it is built, so the value is current
        // at post time.
        CouponLayout.setMisliGalleryValue(CouponState.getStake());
    }
}
