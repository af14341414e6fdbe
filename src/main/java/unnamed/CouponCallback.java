/*
 * Declares the coupon operations: a validity check, plus reset, submit and validate.
 */
package unnamed;

public interface CouponCallback {
    boolean isCouponValid();

    void onCouponReset();

    void onCouponSubmit();

    void onCouponValidate();
}
