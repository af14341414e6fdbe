/*
 * Lookup table that a switch on StatsPeriod reads, so each constant maps to a fixed case number
 * rather than to its ordinal.
 */
package unnamed;

/**
 * Maps StatsPeriod ordinals to case numbers 1 to 5. COUNT gets case 5 like any other constant.
 */
public final class CouponFilterSwitchMap {
    /**
     * Sized from values() so every ordinal has a slot; a slot that is never assigned stays 0.
     */
    public static final int[] $SwitchMap$unnamed$CouponFilter = new int[StatsPeriod.values().length];

    static {
        // Each entry sits in its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0.
        try {
            $SwitchMap$unnamed$CouponFilter[StatsPeriod.ALL_TIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponFilter[StatsPeriod.LAST_WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponFilter[StatsPeriod.LAST_MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponFilter[StatsPeriod.PRESS_BOX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponFilter[StatsPeriod.COUNT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
