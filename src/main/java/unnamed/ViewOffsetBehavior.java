package unnamed;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * Keeps a top and left offset on the child across layout passes. Offsets requested before the
 * first layout are held and applied after it.
 */
public class ViewOffsetBehavior<V extends View> extends CoordinatorBehavior<V> {
    private ViewOffsetHelper offsetHelper;
    private int pendingOffset = 0;
    private int pendingLeftOffset = 0;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V view, int layoutDirection) {
        // Let the parent lay it out by default
        layoutChild(parent, view, layoutDirection);

        // Lazy-load or create our offset helper
        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(view);
        }
        // Now let the helper record the current layout position and reapply the offsets
        ViewOffsetHelper helper = offsetHelper;
        // The position is recorded on every layout pass, before updateOffsets runs.
        helper.layoutTop = helper.view.getTop();
        helper.layoutLeft = helper.view.getLeft();
        helper.updateOffsets();

        // Zero doubles as "nothing pending", so a pending request of zero is not applied here.
        if (pendingOffset != 0) {
            // Now offset us correctly for any pending offsets
            offsetHelper.setTopOffset(pendingOffset);
            // Cleared so the pending offset is applied once, not on every later layout.
            pendingOffset = 0;
        }
        if (pendingLeftOffset != 0) {
            // Now offset us correctly for any pending offsets
            ViewOffsetHelper leftHelper = offsetHelper;
            int leftOffset = pendingLeftOffset;
            // updateOffsets is skipped when the left offset is unchanged.
            if (leftHelper.offsetLeft != leftOffset) {
                leftHelper.offsetLeft = leftOffset;
                leftHelper.updateOffsets();
            }
            pendingLeftOffset = 0;
        }

        // Returning true tells CoordinatorLayout that this behavior laid out the child itself.
        return true;
    }

    protected void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // The default is CoordinatorLayout's standard child layout; subclasses override this to
        // place the child differently.
        parent.onLayoutChild(child, layoutDirection);
    }

    /**
     * Set the top and bottom offset for this {@link ViewOffsetBehavior}'s view.
     *
     * @param offset the offset in px.
     * @return true if the offset has changed
     */
    public boolean setTopAndBottomOffset(int offset) {
        if (offsetHelper != null) {
            return offsetHelper.setTopOffset(offset);
        } else {
            // Before the first layout there is no helper yet. The value is held, false is
            // returned, and onLayoutChild applies it later.
            pendingOffset = offset;
        }
        return false;
    }

    /**
     * Returns the top and bottom offset of this {@link ViewOffsetBehavior}'s view.
     */
    public int getTopOffset() {
        // Returns 0 before the first layout, even while an offset is pending.
        return offsetHelper != null ? offsetHelper.offsetTop : 0;
    }

}
