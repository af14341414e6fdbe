package com.renbefen.bilyoner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical list that the older screens fill with one inflated row per item.
 */
public class ItemView extends LinearLayout {

	public ItemView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public ItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}
}
