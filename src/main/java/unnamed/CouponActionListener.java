package unnamed;

/**
 * Receives the taps on the three buttons of the coupon layout, first to third.
 */
public interface CouponActionListener {
    void onFooterShown();

    void onFilterShown();

    void onFilterHidden();
}
