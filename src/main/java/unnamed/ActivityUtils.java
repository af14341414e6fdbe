/*
 * Treats a null, finishing or (on API 17 and later) destroyed Activity as gone, so callers can
 * skip UI work.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

public final class ActivityUtils {

  public static boolean isActivityGone(Activity activity) {
    return activity == null || activity.isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
        && activity.isDestroyed();
  }
}
