/*
 * Sport kinds keyed by numeric codes; fromCode maps a code back to its constant.
 */
package unnamed;

public enum SportType {
    FOOTBALL(1), BASKETBALL(2), BASKETBALL_WITHOUT_HANDICAP(275), DUEL_FOOTBALL(101), DUEL_BASKETBALL(201), VOLLEYBALL(
            6), HANDBALL(15), TENNIS(301), MOTOR_SPORTS(501), OTHER(99);

    public int code;

    SportType(int code) {
        this.code = code;
    }

    public static SportType fromCode(int code) {
        // Scans the constants in declared order; an unknown code such as 3 yields null rather than
        // OTHER.
        for (SportType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
