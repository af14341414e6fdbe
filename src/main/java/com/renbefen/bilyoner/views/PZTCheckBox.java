/*
 * CheckBox whose typeface comes from the font-id attribute at index 0 of the PZTTextView
 * styleable. The regular Roboto id is the default, and the typeface is looked up in FontCache
 * except in the layout editor.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.renbefen.bilyoner.R;

import unnamed.FontCache;
import unnamed.RobotoFont;

public class PZTCheckBox extends CheckBox {
	public PZTCheckBox(Context context) {
		this(context, null);
	}

	public PZTCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PZTTextView);
		int fontIndex = typedArray.getInt(0, RobotoFont.robotoRegular.id);
		typedArray.recycle();
		if (!isInEditMode())
			setTypeface(FontCache.getTypeface(context, fontIndex));
	}
}
