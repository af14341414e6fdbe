/*
 * Makes 300 ms accelerating horizontal slides for swapping two views in place. Each factory hands
 * start and end X offsets to slide, so inFromRight pairs with outToLeft and inFromLeft with
 * outToRight.
 */
package com.renbefen.bilyoner.views;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides for flipping a bet row between its bet buttons and its category menu.
 */
public class BetMenuAnimation {

	private static final long DURATION = 300;

	public static Animation inFromRightAnimation() {
		return slide(1.0f, 0.0f);
	}

	public static Animation outToLeftAnimation() {
		return slide(0.0f, -1.0f);
	}

	public static Animation inFromLeftAnimation() {
		return slide(-1.0f, 0.0f);
	}

	public static Animation outToRightAnimation() {
		return slide(0.0f, 1.0f);
	}

	/**
	 * Offsets are fractions of the parent's width: 1.0 starts one width to the right, -1.0 one
	 * width to the left, and 0 is the resting spot. Y stays 0.
	 */
	private static Animation slide(float fromX, float toX) {
		Animation animation = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, fromX, Animation.RELATIVE_TO_PARENT, toX,
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
		animation.setDuration(DURATION);
		animation.setInterpolator(new AccelerateInterpolator());
		return animation;
	}
}
