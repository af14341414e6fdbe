/*
 * Chooses a CompatImpl when the class loads: CompatImplV21 on API 21 and above, CompatImplV1
 * below. getCompat returns the source of a static DefaultProviderFactory.
 */
package unnamed;

import android.os.Build;

public final class PlatformCompat {
    static final SourceProvider compat = new DefaultProviderFactory();
    private static CompatImpl implementation;

    static {
        if (Build.VERSION.SDK_INT >= 21) {
            implementation = new CompatImplV21();
        } else {
            implementation = new CompatImplV1();
        }
    }

    public static ViewAnimatorHelper getCompat() {
        return compat.getSource();
    }
}
