/*
 * RelativeLayout that hides the soft keyboard each time it is asked to intercept a touch event,
 * then intercepts as usual.
 */
package com.renbefen.bilyoner.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import unnamed.UiUtils;

public class RelativeLayoutInterceptTouch extends RelativeLayout
{
	public RelativeLayoutInterceptTouch(Context context)
	{
		super(context);
	}

	public RelativeLayoutInterceptTouch(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public RelativeLayoutInterceptTouch(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(final MotionEvent ev)
	{
		// Casts the context, so the view must be created with an Activity context or this throws
		// ClassCastException.
		UiUtils.hideSoftInput((Activity) getContext());
		return super.onInterceptTouchEvent(ev);
	}
}
