/*
 * Abstract animation engine that is driven between two float values and reports its offset and
 * progress. The constructor and the setters are package-private, so only classes in this package
 * can subclass or configure it.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class MotionDriver {
    MotionDriver() {
    }

    public abstract void start();

    abstract void animateBetween(float f, float f2);

    abstract void setDuration(int i);

    public abstract void setSize(int i, int i2);

    abstract void setInterpolator(Interpolator interpolator);

    abstract void setListener(AnimationListener animationListener);

    public abstract boolean isRunning();

    abstract int getOffset();

    abstract float getProgress();

    public abstract void stop();
}
