package unnamed;

/**
 * Maps SportType2 ordinals to case numbers 1 to 3. BOTH has its own case.
 */
public final class CouponTypeSwitchMap4 {
    public static final int[] $SwitchMap$unnamed$SportType = new int[SportType2.values().length];

    static {
        try {
            $SwitchMap$unnamed$SportType[SportType2.FOOTBALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SportType[SportType2.BASKETBALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SportType[SportType2.BOTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
