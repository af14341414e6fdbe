package unnamed;

// Maps sport type ordinals to case indices for switch statements.
public final class SportTypeSwitchMap {
    /**
     * Sized by SportTypes.values().length. Ordinals not set below stay 0, which matches no case.
     */
    public static final int[] $SwitchMap$unnamed$SportTypes = new int[SportTypes.values().length];

    static {
        // Each catch lets the class load even if that constant is missing from SportTypes at
        // runtime. Its slot then stays 0.
        try {
            $SwitchMap$unnamed$SportTypes[SportTypes.FOOTBALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$SportTypes[SportTypes.BASKETBALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$SportTypes[SportTypes.BASKETBALL_WITHOUT_HANDICAP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$SportTypes[SportTypes.DUEL_FOOTBALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$SportTypes[SportTypes.DUEL_BASKETBALL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$SportTypes[SportTypes.VOLLEYBALL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$SportTypes[SportTypes.HANDBALL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$SportTypes[SportTypes.TENNIS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$SportTypes[SportTypes.MOTOR_SPORTS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
    }
}
