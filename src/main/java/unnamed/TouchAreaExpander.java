package unnamed;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Grows the target's hit rect by one dimension on every side and installs it on the parent. This
 * replaces any touch delegate the parent had, so only one child per parent can be expanded this
 * way.
 */
final class TouchAreaExpander implements Runnable {
    final View target;
    final int extraPaddingId;
    final View parentView;

    TouchAreaExpander(View target, int extraPaddingId, View parentView) {
        this.target = target;
        this.extraPaddingId = extraPaddingId;
        this.parentView = parentView;
    }

    @Override
    public final void run() {
        Rect delegateArea = new Rect();
        //The button that you want to enlarge the area for
        target.getHitRect(delegateArea);
        // The dimension is read in whole pixels; 10px adds 20px to both the width and the height
        // of the touch area.
        int dip = target.getContext().getResources().getDimensionPixelSize(extraPaddingId);
        delegateArea.top -= dip;
        delegateArea.left -= dip;
        delegateArea.right += dip;
        delegateArea.bottom += dip;
        TouchDelegate touchDelegate = new TouchDelegate(delegateArea, TouchAreaExpander.this.target); //Give the delegate to an ancestor of the view we're delegating the area to
        parentView.setTouchDelegate(touchDelegate);
    }
}
