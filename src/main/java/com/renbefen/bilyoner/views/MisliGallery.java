/*
 * Gallery that installs a NumberListAdapter as soon as it is constructed, and damps every fling
 * before passing it to Gallery.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

import unnamed.NumberListAdapter;

public class MisliGallery extends Gallery
{
	public MisliGallery(Context context)
	{
		this(context, null);
	}

	public MisliGallery(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public MisliGallery(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initAdapter();
	}

	/**
	 * Called from the constructor, so an override runs before the subclass's own field
	 * initializers.
	 */
	protected void initAdapter()
	{
		this.setAdapter(new NumberListAdapter(getContext()));
	}

	// Slows flings down to two thirds of their velocity.
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		// Example: a fling of 900 px/s is handled as 600 px/s.
		return super.onFling(e1, e2, velocityX * 2.0f / 3, 2.0f * velocityY / 3);
	}

}
