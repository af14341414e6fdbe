package unnamed;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds a list of animations paired with int arrays, all sharing one AnimationEndListener built
 * around this set, plus a weakly held anchor view.
 */
final class ViewAnimationSet {
	final ArrayList<AnimationHolder>	animations			= new ArrayList<AnimationHolder>();
	AnimationHolder							currentAnimation	= null;
	private Animation.AnimationListener listener;
	WeakReference<View>				anchorView;
	
	Animation currentAnimator							= null;

	ViewAnimationSet() {
		this.listener = new AnimationEndListener(this);
	}
	
	public final void addAnimation(final int[] resourceIds, final Animation animator) {
		final AnimationHolder item = new AnimationHolder(resourceIds, animator);
		// setAnimationListener replaces any listener already on the animation with the shared one.
		animator.setAnimationListener(this.listener);
		this.animations.add(item);
	}
	
	final View getAnchorView() {
		// Returns null when no anchor was set or when the view has already been garbage collected.
		return this.anchorView == null ? null : this.anchorView.get();
	}
}
