/*
 * Reads the multipleCouponControl boolean from a named preferences store, returning defaultValue
 * when it is unset.
 */
package unnamed;

public final class CouponPreferences {

    public static boolean isMultipleCouponControl(boolean defaultValue) {
        return PrefsProvider.getPrefs("bilyonerPreferences")
                .getBoolean("multipleCouponControl", defaultValue);
    }
}
