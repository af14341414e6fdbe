/*
 * Runs a time-based animation on the main thread. start records startTime and posts frameCallback,
 * which recomputes fraction every 10 ms and calls the listener until duration passes or stop runs.
 * getOffset and getProgress map fraction onto the pairs from setSize and animateBetween. Frames
 * read duration and interpolator live, so a change made mid-run applies on the next frame.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

final class InterpolatedAnimator extends MotionDriver {
	final Runnable frameCallback = new AnimationFrameRunnable(this);

	/**
	 * Every instance shares this one Handler on the main looper, so frames run on the UI thread.
	 */
	static final Handler handler = new Handler(Looper.getMainLooper());

	private final int[] intValues = new int[2];
	private final float[] floatValues = new float[2];

	Interpolator interpolator;
	AnimationListener listener;

	long startTime;
	boolean running;
	int duration = 200;
	float fraction;

	@Override
	public final void start() {
		// Calling start again while running is ignored and leaves startTime unchanged.
		if (!running) {
			// Without an interpolator, the animation uses accelerate-decelerate easing; duration
			// defaults to 200 ms.
			if (interpolator == null)
				interpolator = new AccelerateDecelerateInterpolator();

			startTime = SystemClock.uptimeMillis();
			running = true;
			handler.postDelayed(frameCallback, 10);
		}
	}

	@Override
	public final boolean isRunning() {
		return running;
	}

	@Override
	public final void setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
	}

	@Override
	public final void setListener(AnimationListener listener) {
		this.listener = listener;
	}

	@Override
	public final void setSize(int start, int end) {
		intValues[0] = start;
		intValues[1] = end;
	}

	@Override
	public final int getOffset() {
		return InterpolationUtils.interpolateInt(intValues[0], intValues[1], fraction);
	}

	@Override
	public final void animateBetween(float min, float max) {
		floatValues[0] = min;
		floatValues[1] = max;
	}

	@Override
	public final float getProgress() {
		return InterpolationUtils.interpolateFloat(floatValues[0], floatValues[1], fraction);
	}

	@Override
	public final void setDuration(int duration) {
		this.duration = duration;
	}

	@Override
	public final void stop() {
		running = false;
		// Removing the pending frame means the listener is not called again after stop returns.
		handler.removeCallbacks(frameCallback);
	}
}
