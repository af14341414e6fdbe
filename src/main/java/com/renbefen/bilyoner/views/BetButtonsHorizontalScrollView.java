/*
 * Horizontal scroller for bet buttons that only scrolls while its event model says scrolling is
 * on.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.renbefen.bilyoner.models.EventModel;

public class BetButtonsHorizontalScrollView extends HorizontalScrollView {

	private EventModel event;

	public BetButtonsHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Must be called before the first touch arrives, because onTouchEvent reads the event's
	 * scrolling flag.
	 */
	public void setEvent(EventModel event) {
		this.event = event;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		if (event.isScrolling()) {
			return super.onTouchEvent(ev);
		}
		// Returning false leaves the touch unconsumed, so the scroller ignores the gesture and
		// does not move.
		return false;
	}

}
