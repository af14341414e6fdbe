/*
 * Lookup table that code switching on a CouponSortOrder reads to get a fixed case number,
 * independent of the enum's declaration order.
 */
package unnamed;

/**
 * Maps each CouponSortOrder ordinal to a case number from 1 to 9. A constant not listed keeps 0 and
 * falls to a switch's default branch.
 */
public final class CouponSortSwitchMap {
    /**
     * One slot per constant, indexed by ordinal; COUPON_COST_DESC reads 2 from its slot whatever
     * ordinal it has.
     */
    public static final int[] $SwitchMap$unnamed$CouponSortType = new int[CouponSortOrder.values().length];

    static {
        // Each assignment has its own try, so if one constant is absent at run time only that
        // assignment fails with NoSuchFieldError and the rest are still filled.
        try {
            $SwitchMap$unnamed$CouponSortType[CouponSortOrder.COUPON_COST_ASC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponSortType[CouponSortOrder.COUPON_COST_DESC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponSortType[CouponSortOrder.DATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponSortType[CouponSortOrder.MATCH_COUNT_ASC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponSortType[CouponSortOrder.MATCH_COUNT_DESC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponSortType[CouponSortOrder.PLAY_NUM_DESC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponSortType[CouponSortOrder.TOTAL_ODD_ASC.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponSortType[CouponSortOrder.TOTAL_ODD_DESC.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers follow the order listed here, not the enum's declaration order, so
            // EARNINGS_DESC gets 9 wherever it is declared.
            $SwitchMap$unnamed$CouponSortType[CouponSortOrder.EARNINGS_DESC.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
