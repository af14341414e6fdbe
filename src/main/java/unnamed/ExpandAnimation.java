/*
 * Grows a view's layout height from zero to its full height. The constructor prepares the view,
 * and each frame sets the height for the current time.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandAnimation extends Animation {
    private View target;
    private int targetHeight;

    public ExpandAnimation(View parent, View target, int targetHeight) {
        this.target = target;
        // Measuring at the parent's exact width with an unspecified height gives the view's
        // natural height. The larger of that height and the requested one becomes the final
        // height. For example, a request of 100 with a measured height of 240 gives 240.
        target.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        this.targetHeight = targetHeight > target.getMeasuredHeight() ? targetHeight : target.getMeasuredHeight();
        // The height is set to zero and the view made visible before the animation starts, so the
        // view grows from nothing.
        target.getLayoutParams().height = 0;
        target.setVisibility(View.VISIBLE);
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        // The last frame uses the exact final height to avoid truncation. Earlier frames scale it;
        // for example, 240 at time 0.5 gives 120.
        target.getLayoutParams().height = interpolatedTime == 1 ? targetHeight : (int) (targetHeight * interpolatedTime);
        target.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
