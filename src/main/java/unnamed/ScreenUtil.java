package unnamed;

import android.content.Context;

/**
 * Sizes derived from the screen, computed once and cached. AppBilyoner clears the cache when the
 * density or the font scale it last stored changes.
 */
public final class ScreenUtil {
    public static int densityDpi;
    public static float fontScale;
    public static int cachedWidth;
    public static int cachedHeight;
    public static int cachedMargin;
    public static int cachedTextSize;

    /**
     * Width of one bet button: a quarter of the screen width (80dp on a 320dp screen).
     */
    public static int getScreenWidth(Context context) {
        if (cachedWidth == 0) {
            cachedWidth = context.getResources().getDisplayMetrics().widthPixels / 4;
        }
        return cachedWidth;
    }

    /**
     * The "all" checkbox heads the column of bet buttons below it, so it takes their width.
     */
    public static int getCheckBoxWidth(Context context) {
        return getScreenWidth(context);
    }
}
