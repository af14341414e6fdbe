/*
 * LinePageIndicator that refuses every touch. Returning false means taps and drags never change
 * pages through the indicator, and the events are not consumed.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.viewpagerindicator.LinePageIndicator;

public class NonTouchableLinePageIndicator extends LinePageIndicator
{
	public NonTouchableLinePageIndicator(Context context)
	{
		super(context);
	}

	public NonTouchableLinePageIndicator(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public NonTouchableLinePageIndicator(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		// Do nothing
		return false;
	}
}
