/*
 * Home menu entries, each holding three int values for title, icon and layout; every entry shares
 * one layout value except TRIBUN.
 */
package unnamed;

public enum HomeMenuItem {
    CANLI_BAHIS(2131230930, 2130837819, 2131558634),
    IDDAA(2131231076, 2130837823, 2131558634),
    KUPONLAR(2131231121, 2130837825, 2131558634),
    HAZIR_KUPONLAR(2131231066, 2130837822, 2131558634),
    TRIBUN(2131231338, 2130837828, 2131558635),
    CANLI_SONUCLAR(2131230931, 2130837820, 2131558634),
    CANLI_YAYIN(2131230788, 2130837821, 2131558634),
    TUYOVERDI(2131231474, 2130837829, 2131558634),
    SPOR_TOTO(2131231309, 2130837827, 2131558634),
    KAMPANYALAR(2131231110, 2130837824, 2131558634),
    MILLI_PIYANGO(2131231168, 2130837826, 2131558634);

    public final int iconRes;
    public final int layoutRes;
    public final int titleRes;

    /**
     * Arguments come in title, icon, layout order, so a new entry must list them the same way.
     */
    HomeMenuItem(int titleRes, int iconRes, int layoutRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.layoutRes = layoutRes;
    }
}
