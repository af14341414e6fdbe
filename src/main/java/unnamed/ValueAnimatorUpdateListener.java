/*
 * Forwards every frame of a ValueAnimator to an AnimationListener. The animator's current value is
 * not passed along, so the target must get any progress it needs elsewhere.
 */
package unnamed;

import android.animation.ValueAnimator;

final class ValueAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final AnimatorAdapter animatorAdapter;
    final AnimationListener target;


    ValueAnimatorUpdateListener(AnimatorAdapter animatorAdapter2, AnimationListener animationListener) {
        this.animatorAdapter = animatorAdapter2;
        this.target = animationListener;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.target.onAnimationUpdate();
    }
}
