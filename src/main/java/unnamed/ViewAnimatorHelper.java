/*
 * Forwards interpolator, duration and translation calls unchanged to a MotionDriver. For
 * setListener, it wraps the ScoreItemCallback in a BoundCallback tied to this helper before
 * handing it to the driver.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class ViewAnimatorHelper {

	public final MotionDriver delegate;

	ViewAnimatorHelper(MotionDriver delegate) {
		this.delegate = delegate;
	}

	public final void setInterpolator(Interpolator interpolator) {
		this.delegate.setInterpolator(interpolator);
	}

	public final void setListener(ScoreItemCallback scoreItemCallback) {
		this.delegate.setListener(new BoundCallback(this, scoreItemCallback));
	}

	public final void setTranslation(float currentX, float currentY) {
		this.delegate.animateBetween(currentX, currentY);
	}

	public final void setDuration(int duration) {
		this.delegate.setDuration(duration);
	}
}
