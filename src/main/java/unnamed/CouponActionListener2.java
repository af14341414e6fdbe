/*
 * Callback contract for changing, removing and selecting coupons, each identified by a long id.
 */
package unnamed;

public interface CouponActionListener2 {
    void onCouponChanged(long id, int position, int value);

    void onCouponRemoved(long id, int position, int value);

    void onCouponSelected(long id);
}
