/*
 * Pairs an Animation with an index array; the three-argument constructor ignores its byte marker
 * and delegates to the two-argument one.
 */
package unnamed;

import android.view.animation.Animation;

final class AnimationHolder {
	final Animation animation;
	final int[] indices;
	
	AnimationHolder(int[] indices, Animation animation, byte marker) {
		this(indices, animation);
	}
	
	AnimationHolder(int[] indices, Animation animation) {
		this.indices = indices;
		this.animation = animation;
	}
}
