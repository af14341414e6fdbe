/*
 * Shrinks the displayed text size one pixel at a time until the text fits the view's inner width.
 * The size never goes below a minimum. The width is taken from the last width spec in onMeasure.
 * Refitting happens on every text change and whenever the width changes. Each attempt starts from
 * the preferred size, so a wider view can grow the text back. The constructor creates the paint
 * and stores the preferred size, auto-size flag and minimum before any fitting can work.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.lorberix.mea.android.ui.R;
import com.lorberix.mea.android.ui.views.MTSTextView;

public class MTSAutoSizeTextView extends MTSTextView
{
	/**
	 * Scratch paint used only for measuring. It is null while the superclass constructor runs, and
	 * fitText relies on that.
	 */
	private Paint paint;
	private boolean autoSize;
	/**
	 * Size from the latest width measure spec. It stays 0 until the first onMeasure.
	 */
	private int measuredWidth;
	private float minTextSize, preferredTextSize;

	public MTSAutoSizeTextView(Context context)
	{
		this(context, null);
	}

	public MTSAutoSizeTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AutoSizeTextView);
		// The minimum defaults to 1 px when the attribute is absent.
		float minTextSize = typedArray.getDimension(2, 1);
		boolean autoSize = typedArray.getBoolean(1, false);
		typedArray.recycle();

		paint = new Paint();

		// Taken after the superclass has applied any XML text size, so the preferred size matches
		// the inflated size.
		setPreferredTextSize(getTextSize());
		setAutoSize(autoSize);
		setMinTextSize(minTextSize);
	}

	private void fitText(String text)
	{
		// The paint null check matters because TextView's constructor can set text and call
		// onTextChanged before this class's fields are assigned.
		if (autoSize && paint != null && !TextUtils.isEmpty(text))
		{
			float originalTextSize;

			int fittedWidth = measuredWidth - getPaddingLeft() - getPaddingRight();
			// Copies typeface, flags and other settings from the real paint so the measured widths
			// match what is drawn.
			paint.set(getPaint());
			paint.setTextSize(originalTextSize = preferredTextSize);
			// Example: preferred 30, minimum 12, text too wide down to 25 px. The loop tries 29,
			// 28 and so on, and stops at 24. With width 0 (not yet measured) the preferred size is
			// kept.
			while (paint.measureText(text) > fittedWidth && fittedWidth != 0 && originalTextSize > minTextSize)
			{
				originalTextSize = Math.max(originalTextSize - 1, minTextSize);
				paint.setTextSize(originalTextSize);
			}
			setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
	}

	/**
	 * Reports the text's width at the minimum size as the smallest useful width. The shared paint
	 * still holds whatever settings the last fitText copied.
	 */
	@Override
	protected int getSuggestedMinimumWidth()
	{
		paint.setTextSize(minTextSize);
		return (int)paint.measureText(getText().toString());
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter)
	{
		fitText(text.toString());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		if (w != oldw)
			fitText(getText().toString());
	}

	/**
	 * The superclass call reads size in sp, and the next line immediately reapplies it as pixels.
	 * The value also becomes the new starting point for fitting. Only invalidation follows, so
	 * nothing is refitted here.
	 */
	@Override
	public void setTextSize(float size)
	{
		super.setTextSize(size);
		setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		setPreferredTextSize(size);
	}

	public float getPreferredTextSize()
	{
		return preferredTextSize;
	}

	/**
	 * Only invalidates. The new value is used the next time the text or width changes.
	 */
	public void setPreferredTextSize(float preferredTextSize)
	{
		this.preferredTextSize = preferredTextSize;
		invalidate();
	}

	public float getMinTextSize()
	{
		return minTextSize;
	}

	public void setMinTextSize(float minTextSize)
	{
		this.minTextSize = minTextSize;
		invalidate();
	}

	public void setAutoSize(boolean autoSize)
	{
		this.autoSize = autoSize;
		invalidate();
	}
}
