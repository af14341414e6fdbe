/*
 * Shrinks a view's layout height from the height it had when the animation was created down to
 * nothing, then hides the view. The starting height is read from the view's measured height, so
 * the view should already be measured when the animation is constructed.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseAnimation extends Animation {
    private View target;
    private int initialHeight;

    public CollapseAnimation(View target) {
        this.target = target;
        this.initialHeight = target.getMeasuredHeight();
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime == 1) {
            target.setVisibility(View.GONE);
        } else {
            // The height shrinks in step with interpolated time. For example, with an initial
            // height of 200 and interpolated time 0.25, the height is 200 - 50 = 150. At the last
            // frame the view is set to GONE instead, and its height parameter is left at the last
            // value set.
            target.getLayoutParams().height = initialHeight - ((int) (initialHeight * interpolatedTime));
            target.requestLayout();
        }
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
