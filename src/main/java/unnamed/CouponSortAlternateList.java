/*
 * Fixed list of seven sort orders, earnings first and ascending match count last, built anew by
 * CouponSortOrder.getAlternateSortOrder.
 */
package unnamed;

import java.util.ArrayList;

final class CouponSortAlternateList extends ArrayList<CouponSortOrder>
{
    CouponSortAlternateList() {
        add(CouponSortOrder.EARNINGS_DESC);
        add(CouponSortOrder.TOTAL_ODD_DESC);
        add(CouponSortOrder.COUPON_COST_DESC);
        add(CouponSortOrder.PLAY_NUM_DESC);
        add(CouponSortOrder.DATE);
        add(CouponSortOrder.MATCH_COUNT_DESC);
        add(CouponSortOrder.MATCH_COUNT_ASC);
    }
}
