package unnamed;

// Maps sport type ordinals to case indices for switch statements.
public final class SportTypeSwitchMap {
    /**
     * Sized by SportType.values().length. Ordinals not set below stay 0, which matches no case.
     */
    public static final int[] $SwitchMap$unnamed$SportTypes = new int[SportType.values().length];

    static {
        // Each catch lets the class load even if that constant is missing from SportType at
        // runtime. Its slot then stays 0.
        try {
            $SwitchMap$unnamed$SportTypes[SportType.FOOTBALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$SportTypes[SportType.BASKETBALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$SportTypes[SportType.BASKETBALL_WITHOUT_HANDICAP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$SportTypes[SportType.DUEL_FOOTBALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$SportTypes[SportType.DUEL_BASKETBALL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$SportTypes[SportType.VOLLEYBALL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$SportTypes[SportType.HANDBALL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$SportTypes[SportType.TENNIS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$SportTypes[SportType.MOTOR_SPORTS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
    }
}
