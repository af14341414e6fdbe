/*
 * Four coupon sources; BetTypeHolder wraps one and compares holders by it.
 */
package unnamed;

public enum CouponSource {
    BULTEN, TRIBUN, TUYOVERDI, NONE
}
