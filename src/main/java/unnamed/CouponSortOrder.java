/*
 * Coupon sort choices, each tied to a string resource that getLabel resolves through a Context, so
 * labels follow the app's current resources. The two static factories return lists from separate
 * ArrayList subclasses: the default one holds every order but earnings, the alternate one a
 * shorter mix led by earnings.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import com.renbefen.bilyoner.R;

public enum CouponSortOrder {
    DATE(R.string.play_filter_date),
    PLAY_NUM_DESC(R.string.play_filter_play_num_desc),
    MATCH_COUNT_ASC(R.string.play_filter_match_count_asc),
    MATCH_COUNT_DESC(R.string.play_filter_match_count_desc),
    TOTAL_ODD_ASC(R.string.play_filter_odd_asc),
    TOTAL_ODD_DESC(R.string.play_filter_odd_desc),
    COUPON_COST_ASC(R.string.play_filter_cost_asc),
    COUPON_COST_DESC(R.string.play_filter_cost_desc),
    EARNINGS_DESC(R.string.play_filter_earnings_desc);

    private final int labelRes;

    CouponSortOrder(int labelRes) {
        this.labelRes = labelRes;
    }

    public final String getLabel(Context context) {
        return context.getString(labelRes);
    }

    /**
     * Each call builds a new list, so a caller can reorder or trim it without affecting other
     * callers.
     */
    public static List<CouponSortOrder> getDefaultSortOrder() {
        return new CouponSortDefaultList();
    }

    public static List<CouponSortOrder> getAlternateSortOrder() {
        return new CouponSortAlternateList();
    }
}
