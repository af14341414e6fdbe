/*
 * Computes a descendant view's rectangle relative to a parent, using one of two strategies picked
 * once at class load by the platform SDK level.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public final class DescendantOffsetUtils {
    private static DescendantOffsetImpl IMPL;

    static {
        if (Build.VERSION.SDK_INT >= 11) {
            IMPL = new StubRectHandler((byte) 0);
        } else {
            IMPL = new ViewRectOffsetCalculator((byte) 0);
        }
    }

    public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        // Seeds out with the descendant's own size at the origin before IMPL.applyRect receives
        // it; a 100x40 view gives (0, 0, 100, 40).
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        IMPL.applyRect(parent, descendant, out);
    }
}
