/*
 * Wraps a ValueAnimator behind the MotionDriver methods: setters pass through, stop maps to
 * cancel, and the current value is read back as int or float.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

final class AnimatorAdapter extends MotionDriver {
    final ValueAnimator animator = new ValueAnimator();

    public final int getOffset() {
        // Works only after setIntValues; with float values the cast to Integer throws
        // ClassCastException.
        return (Integer) this.animator.getAnimatedValue();
    }

    public final float getProgress() {
        return (Float) this.animator.getAnimatedValue();
    }

    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    public final void setDuration(int duration) {
        this.animator.setDuration(duration);
    }

    public final void setIntValues(int from, int to) {
        this.animator.setIntValues(from, to);
    }

    public final void setFloatValues(float from, float to) {
        this.animator.setFloatValues(from, to);
    }

    public final void setInterpolator(Interpolator interpolator) {
        this.animator.setInterpolator(interpolator);
    }

    public final void setListener(AnimationListener listener) {
        // Adds a fresh wrapper on every call without removing earlier ones, so two calls deliver
        // each frame to both listeners.
        this.animator.addUpdateListener(new ValueAnimatorUpdateListener(this, listener));
    }

    public final void start() {
        this.animator.start();
    }

    public final void stop() {
        this.animator.cancel();
    }
}
