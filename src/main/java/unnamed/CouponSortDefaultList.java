/*
 * Fixed list of eight sort orders in enum declaration order, leaving out EARNINGS_DESC, built anew
 * for each CouponSortOrder.getDefaultSortOrder call.
 */
package unnamed;

import java.util.ArrayList;

final class CouponSortDefaultList extends ArrayList<CouponSortOrder>
{
    CouponSortDefaultList() {
        add(CouponSortOrder.DATE);
        add(CouponSortOrder.PLAY_NUM_DESC);
        add(CouponSortOrder.MATCH_COUNT_ASC);
        add(CouponSortOrder.MATCH_COUNT_DESC);
        add(CouponSortOrder.TOTAL_ODD_ASC);
        add(CouponSortOrder.TOTAL_ODD_DESC);
        add(CouponSortOrder.COUPON_COST_ASC);
        add(CouponSortOrder.COUPON_COST_DESC);
    }
}
