package unnamed;

/**
 * Registered with CouponState and CouponManager; told each time the coupon's selections change.
 */
public interface CouponChangeListener {
    void onCouponChanged();
}
