package unnamed;

/**
 * Maps each CouponSortType ordinal to a case number from 1 to 9. A constant not listed keeps 0 and
 * falls to a switch's default branch.
 */
public final class CouponSortSwitchMap {
    public static final int[] $SwitchMap$unnamed$CouponSortType = new int[CouponSortType.values().length];

    static {
        // A NoSuchFieldError for a constant absent at runtime only skips that entry, so the class
        // still loads and the other entries keep their numbers.
        try {
            $SwitchMap$unnamed$CouponSortType[CouponSortType.COUPON_COST_ASC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponSortType[CouponSortType.COUPON_COST_DESC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponSortType[CouponSortType.DATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponSortType[CouponSortType.MATCH_COUNT_ASC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponSortType[CouponSortType.MATCH_COUNT_DESC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponSortType[CouponSortType.PLAY_NUM_DESC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponSortType[CouponSortType.TOTAL_ODD_ASC.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponSortType[CouponSortType.TOTAL_ODD_DESC.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponSortType[CouponSortType.EARNINGS_DESC.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
