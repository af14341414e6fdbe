/*
 * Runs once a swiped row has finished sliding out and fading. It shrinks the row's height from its
 * current value down to 1 pixel over the touch listener's animation duration. HeightUpdateListener
 * applies each animated height, and HeightRestoreListener is given the starting height. The row's
 * position and view are queued in the touch listener's pending list.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

final class DismissAnimatorListener extends AnimatorListenerAdapter {
    final SwipeToDismissTouchListener swipeListener;
    final View view;
    final int position;

    DismissAnimatorListener(SwipeToDismissTouchListener swipeToDismissTouchListener, final View view, final int position) {
        this.swipeListener = swipeToDismissTouchListener;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        int height = this.view.getHeight();
        // The collapse stops at 1 pixel, not 0, and uses the same duration as the slide-out.
        ValueAnimator slideAnimator = ValueAnimator.ofInt(new int[]{height, 1}).setDuration(this.swipeListener.animationDuration);
        slideAnimator.addListener(new HeightRestoreListener(this.swipeListener, height));
        slideAnimator.addUpdateListener(new HeightUpdateListener(this.swipeListener, layoutParams, this.view));
        // The entry is queued before the collapse starts, so the pending list already holds this
        // row while the animation runs.
        this.swipeListener.pendingDismisses.add(new ItemEntry(this.swipeListener, this.position, this.view));
        slideAnimator.start();
    }
}
