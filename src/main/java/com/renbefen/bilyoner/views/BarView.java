package com.renbefen.bilyoner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Menu bar of the older screens; the screen adds its own buttons to it.
 */
public class BarView extends LinearLayout {

	public BarView(Context context) {
		super(context);
	}

	public BarView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
