/*
 * Lookup table that code switching on a BetStatus reads to get a fixed case number for each
 * status, independent of the enum's ordinals.
 */
package unnamed;

/**
 * Maps each BetStatus ordinal to a case number from 1 to 7. A slot left at 0 matches no case.
 */
public final class CouponStatusSwitchMap2 {
    /**
     * One slot per BetStatus constant, indexed by ordinal and sized from values(), so every
     * ordinal has a slot.
     */
    public static final int[] $SwitchMap$unnamed$CouponStatus = new int[BetStatus.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time fails alone with
        // NoSuchFieldError while later statuses such as POSTPONED still get their numbers.
        try {
            $SwitchMap$unnamed$CouponStatus[BetStatus.WINNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponStatus[BetStatus.WON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponStatus[BetStatus.LOSING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponStatus[BetStatus.LOST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponStatus[BetStatus.NOT_STARTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponStatus[BetStatus.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CouponStatus[BetStatus.POSTPONED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
