/*
 * An InfiniteMisliGallery whose values come from a LargeNumberAdapter instead of the default
 * NumberPickerAdapter; everything else is inherited.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.LargeNumberAdapter;
import unnamed.NumberPickerAdapter;

public class IddaaInfiniteMisliGallery extends InfiniteMisliGallery {

    public IddaaInfiniteMisliGallery(Context context) {
        this(context, null);
    }

    public IddaaInfiniteMisliGallery(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public IddaaInfiniteMisliGallery(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    protected final NumberPickerAdapter createAdapter() {
        return new LargeNumberAdapter(getContext());
    }
}
