/*
 * Clears the owning ViewAnimationSet's currentAnimator when the animation it refers to ends; start
 * and repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

final class AnimationEndListener implements Animation.AnimationListener {
	final ViewAnimationSet owner;

	AnimationEndListener(ViewAnimationSet owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationStart(Animation animation) {}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The identity check stops an older animation's end event from clearing a newer animation
		// assigned after it.
		if (owner.currentAnimator == animation) {
			owner.currentAnimator = null;
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
