/*
 * Enlarges a view's touch area by posting a TouchAreaExpander that grows its hit rectangle by a
 * dimension resource on every side.
 */
package unnamed;

import android.view.View;

public final class TouchAreaUtils {

    public static void expandTouchArea(final View currentView, final int extraPaddingResourceId) {
        // The parent must be a View or this cast fails. A parent keeps only one touch delegate, so
        // expanding two children of the same parent leaves only the last one enlarged.
        View viewParent = (View) currentView.getParent();
        viewParent.post( new TouchAreaExpander(currentView, extraPaddingResourceId, viewParent));
    }
}
