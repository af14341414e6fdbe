/*
 * The table gives IDDAA the case number 1 and HMTM the case number 2. Every other slot stays 0,
 * which lands in a switch's default branch.
 */
package unnamed;

// Ordinal lookup table for switches over PlayMode.
public final class CouponTypeSwitchMap3 {
    public static final int[] $SwitchMap$unnamed$PlayMode = new int[PlayMode.values().length];

    static {
        try {
            $SwitchMap$unnamed$PlayMode[PlayMode.IDDAA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$PlayMode[PlayMode.HMTM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
