/*
 * The table gives CANLI_BAHIS, IDDAA and KUPONLAR the case numbers 1, 2 and 3. Any other item
 * keeps 0 and goes to a switch's default branch.
 */
package unnamed;

// Ordinal lookup table for switches over HomeMenuItem.
public final class MainMenuSwitchMap {
    public static final int[] $SwitchMap$unnamed$HomeMenuItem = new int[HomeMenuItem.values().length];

    static {
        try {
            $SwitchMap$unnamed$HomeMenuItem[HomeMenuItem.CANLI_BAHIS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$HomeMenuItem[HomeMenuItem.IDDAA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$HomeMenuItem[HomeMenuItem.KUPONLAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
