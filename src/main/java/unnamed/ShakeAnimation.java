/*
 * Animation that shifts a view by a random offset each frame for half a second and vibrates the
 * device for the same time.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ShakeAnimation extends Animation {
	private static final long ANIM_DURATION = 500;
	
	public ShakeAnimation(Context c) {
		super();
		
		setDuration(ANIM_DURATION);
		
		Vibrator v = (Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE);
		// Vibration starts when the object is constructed, not when the animation starts.
		v.vibrate(ANIM_DURATION);
	}

	@Override
	public final void applyTransformation(float interpolatedTime, Transformation t) {
		t.getMatrix().reset();
		// Each axis gets an offset in [-5, 5) pixels, recomputed every frame from a reset matrix.
		t.getMatrix().postTranslate((float) Math.random() * 10 - 5, (float) Math.random() * 10 - 5);
	}

}
