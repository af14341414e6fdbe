/*
 * A TextView that applies the custom typeface resolved from its attributes and style, defaulting
 * to the theme's mtsTextViewStyle.
 */
package com.lorberix.mea.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.AttrIds;
import unnamed.CustomFontLoader;
import android.support.v7.widget.AppCompatTextView;

public class MTSTextView extends AppCompatTextView {

    public MTSTextView(final Context context) {
        this(context, null);
    }

    public MTSTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, AttrIds.mtsTextViewStyle);
    }

    public MTSTextView(final Context context, final AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout editor skips font loading.
        if (isInEditMode()) {
            return;
        }
        setTypeface(CustomFontLoader.loadCustomFont(context, attrs, defStyle));
    }
}
