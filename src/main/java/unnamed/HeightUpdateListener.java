/*
 * Writes each animated integer into the view's height, so a ValueAnimator over ints can shrink a
 * dismissed row frame by frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SwipeToDismissTouchListener owner;
    final ViewGroup.LayoutParams params;
    final View view;

    HeightUpdateListener(SwipeToDismissTouchListener owner, ViewGroup.LayoutParams params, View view) {
        this.owner = owner;
        this.params = params;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs an animator built from int values; an animator producing floats would
        // throw ClassCastException here.
        this.params.height = (Integer) animator.getAnimatedValue();
        // The params object is the same one, but setLayoutParams must still be called for the new
        // height to be laid out.
        this.view.setLayoutParams(this.params);
    }
}
