/*
 * Drives a horizontal swipe-to-dismiss drag for a SwipeDismissBehavior through ViewDragHelper.
 * onViewCaptured records the child's starting left edge, and every later callback measures against
 * it. The drag is bounded to within one child width of it, the view fades as it moves, and on
 * release the child settles either one width away or back at the start. Vertical movement is
 * blocked, and drag state changes and dismissals go to whatever SwipeDismissBehavior.a(behavior)
 * returns, when that is non-null.
 */
package unnamed;

import android.support.design.widget.SwipeDismissBehavior;
import android.view.View;
import android.view.ViewParent;
import android.support.v4.widget.ViewDragHelper;

public final class SwipeDismissCallback extends ViewDragHelper.Callback {

    /**
     * Left edge of the child at capture time; every bound, threshold and fade position below is
     * relative to it.
     */
    private int originalLeft;
    final SwipeDismissBehavior behavior;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // Whether a touch may start a drag is decided entirely by the behavior's b(child).
        return behavior.b(child);
    }

    @Override
    public final void onViewCaptured(View capturedChild) {
        originalLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        // Keeps parent views from intercepting the gesture during the drag; onViewReleased allows
        // interception again.
        if (parent != null)
            parent.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        if (SwipeDismissBehavior.a(behavior) != null)
            SwipeDismissBehavior.a(behavior).a(state);
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel)
    {
        // Becomes false only when the child goes back to its start. It is passed to the settle
        // runnable and gates the direct callback at the end.
        boolean flag = true;
        ViewParent parent = child.getParent();
        if(parent != null)
            parent.requestDisallowInterceptTouchEvent(false);
        int i = child.getWidth();
        boolean flag2;
        // A fling decides by its direction; a release with zero horizontal velocity decides by
        // distance dragged.
        if(xvel != 0.0F)
        {
            // The allowed fling direction depends on the swipe direction mode and on RTL layout
            boolean flag3;
            if(ViewHelper.getLayoutDirection(child) == 1)
                flag3 = true;
            else
                flag3 = false;
            // When c(behavior) is 2, any fling dismisses. When it is 0 or 1, only one direction
            // does, mirrored for RTL. Any other value never dismisses on a fling.
            if(SwipeDismissBehavior.c(behavior) == 2)
                flag2 = true;
            else
            if(SwipeDismissBehavior.c(behavior) == 0)
            {
                // For 0, an LTR child needs xvel > 0 and an RTL child needs xvel < 0; for 1, the
                // reverse holds.
                if(flag3 ? xvel < 0.0F : xvel > 0.0F)
                    flag2 = true;
                else
                    flag2 = false;
            } else
            if(SwipeDismissBehavior.c(behavior) == 1)
            {
                if(flag3 ? xvel > 0.0F : xvel < 0.0F)
                    flag2 = true;
                else
                    flag2 = false;
            } else
            {
                flag2 = false;
            }
        } else
        {
            // Distance moved from the start. For example, a 400 px wide child with d(behavior)
            // returning 0.5 gives k = 200, so it dismisses at |j| of 200 or more.
            int j = child.getLeft() - originalLeft;
            int k = Math.round((float)child.getWidth() * SwipeDismissBehavior.d(behavior));
            if(Math.abs(j) >= k)
                flag2 = true;
            else
                flag2 = false;
        }
        int l;
        if(flag2)
        {
            int i1;
            // The target is one full width away on the side the child currently sits, not the
            // fling side. For example, with a start of 0 and width 400, a child left of 0 heads to
            // -400.
            if(child.getLeft() < originalLeft)
                i1 = originalLeft - i;
            else
                i1 = originalLeft + i;
            l = i1;
        } else
        {
            // Not dismissed: the child slides back to the recorded start.
            l = originalLeft;
            flag = false;
        }
        // settleCapturedViewAt returns true while an animation is still needed, in which case a
        // SwipeDismissRunnable carrying flag is posted for the next animation frame. Otherwise,
        // the view is already there, and a dismissal is reported at once.
        if(SwipeDismissBehavior.b(behavior).settleCapturedViewAt(l, child.getTop()))
            ViewHelper.postOnAnimation(child, new SwipeDismissRunnable(behavior, child, flag));
        else
        if(flag && SwipeDismissBehavior.a(behavior) != null)
            SwipeDismissBehavior.a(behavior).a(child);
    }

    @Override
    public final int getViewHorizontalDragRange(View child)
    {
        // A non-zero horizontal range tells ViewDragHelper the child can be dragged sideways.
        return child.getWidth();
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx)
    {
        boolean flag;
        int i;
        int j;
        // For c = 0, an LTR child gets i = start and j = start + width, and an RTL child gets
        // start − width and start. 1 is the mirror, and other values span both sides. For example,
        // start 0, width 400, LTR and 0 gives 0 and 400.
        if(ViewHelper.getLayoutDirection(child) == 1)
            flag = true;
        else
            flag = false;
        if(SwipeDismissBehavior.c(behavior) == 0)
        {
            if(flag)
            {
                i = originalLeft - child.getWidth();
                j = originalLeft;
            } else
            {
                i = originalLeft;
                j = originalLeft + child.getWidth();
            }
        } else
        if(SwipeDismissBehavior.c(behavior) == 1)
        {
            if(flag)
            {
                i = originalLeft;
                j = originalLeft + child.getWidth();
            } else
            {
                i = originalLeft - child.getWidth();
                j = originalLeft;
            }
        } else
        {
            i = originalLeft - child.getWidth();
            j = originalLeft + child.getWidth();
        }
        // The two bounds and the proposed left go to SwipeDismissBehavior.a, whose result is the
        // position used.
        return SwipeDismissBehavior.a(i, left, j);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top keeps the drag purely horizontal.
        return child.getTop();
    }

    @Override
    public final void onViewPositionChanged(View child, int left) {
        // Fade band: with start 0, width 400, e = 0.1 and f = 0.6, the band runs from 40 to 240.
        // At 40 or less, alpha is 1; at 240 or more, alpha is 0; in between, alpha comes from
        // a(...) and b(...).
        float startAlphaPos = (float) originalLeft + (float) child.getWidth() * SwipeDismissBehavior.e(behavior);
        float endAlphaPos = (float) originalLeft + (float) child.getWidth() * SwipeDismissBehavior.f(behavior);
        if (left <= startAlphaPos)
            ViewHelper.setAlpha(child, 1.0F);
        else if (left >= endAlphaPos)
            ViewHelper.setAlpha(child, 0.0F);
        else
            ViewHelper.setAlpha(child, SwipeDismissBehavior.b(1.0F - SwipeDismissBehavior.a(startAlphaPos, endAlphaPos, left)));
    }
}
