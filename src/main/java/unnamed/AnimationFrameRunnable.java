/*
 * Drives one frame of an InterpolatedAnimator: while running, it turns time since startTime into a
 * ratio of duration, eases it into fraction, calls the listener, ends the run once duration has
 * passed, and reposts itself 10 ms later if still running.
 */
package unnamed;

import android.os.SystemClock;

// Advances the animation by one frame and reschedules itself while it is running
final class AnimationFrameRunnable implements Runnable {
	final InterpolatedAnimator owner;

	AnimationFrameRunnable(InterpolatedAnimator owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		if (owner.running) {
			// E.g. startTime 1000, duration 200, now 1100 gives 0.5; the ratio is not clamped, and
			// a duration of 0 makes it infinite.
			float interpolation = (float) (SystemClock.uptimeMillis() - owner.startTime) / owner.duration;

			if (owner.interpolator != null) {
				owner.fraction = owner.interpolator.getInterpolation(interpolation);
			} else {
				owner.fraction = interpolation;
			}

			if (owner.listener != null) owner.listener.onAnimationUpdate();
			if (SystemClock.uptimeMillis() >= owner.startTime + owner.duration) {
				owner.running = false;
			}
		}

		if (owner.running) {
			owner.handler.postDelayed(owner.frameCallback, 10);
		}
	}
}
