/*
 * Supplies a ViewAnimatorHelper backed by AnimatorAdapter on API level 12 and above, and by
 * InterpolatedAnimator on older devices.
 */
package unnamed;

import android.os.Build;

final class DefaultProviderFactory implements SourceProvider {
    @Override
    public final ViewAnimatorHelper getSource() {
        return new ViewAnimatorHelper(Build.VERSION.SDK_INT >= 12 ? new AnimatorAdapter() : new InterpolatedAnimator());
    }
}
