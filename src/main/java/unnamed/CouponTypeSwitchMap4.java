package unnamed;

/**
 * Maps SportType ordinals to case numbers 1 to 3. BOTH has its own case.
 */
public final class CouponTypeSwitchMap4 {
    public static final int[] $SwitchMap$unnamed$SportType = new int[SportType.values().length];

    static {
        try {
            $SwitchMap$unnamed$SportType[SportType.FOOTBALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SportType[SportType.BASKETBALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SportType[SportType.BOTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
