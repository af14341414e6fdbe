/*
 * Maps a rect from a child's coordinates into its parent's, then adds the child's scroll offset.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Calculates the rect offset by using {@link
 * android.view.ViewGroup#offsetDescendantRectToMyCoords(View,
 * android.graphics.Rect)}.
 */
final class ViewRectOffsetCalculator implements DescendantOffsetImpl {

    private ViewRectOffsetCalculator() {
    }

    /**
     * The byte argument is ignored; this constructor only reaches the private one.
     */
    ViewRectOffsetCalculator(byte unused) {
        this();
    }

    @Override
    public final void offsetDescendantRect(ViewGroup view,
                        View child, Rect rect) {
        view.offsetDescendantRectToMyCoords(child, rect);
        // Adds the child's scroll, so a child scrolled down by 120 moves a mapped rect top of 10
        // to 130.
        rect.offset(child.getScrollX(), child.getScrollY());
    }

}
