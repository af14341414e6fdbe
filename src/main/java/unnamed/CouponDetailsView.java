/*
 * Callbacks a coupon details screen offers: refresh, show coupon ids, or show a message.
 */
package unnamed;

import java.util.ArrayList;

public interface CouponDetailsView {
    void refresh();

    void showCouponIds(ArrayList<String> couponIds);

    void showMessage(String message);
}
