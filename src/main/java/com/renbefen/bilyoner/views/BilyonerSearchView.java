/*
 * A SearchView that takes its hint and initial iconified state from its own styleable attributes
 * and restyles the platform search plate and text colours. A close does not collapse it.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import com.renbefen.bilyoner.R;

import android.support.v4.content.ContextCompat;

public class BilyonerSearchView extends SearchView implements SearchView.OnCloseListener {

    public BilyonerSearchView(Context context) {
        this(context, null);
    }

    public BilyonerSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Index 0 is read as the hint and index 1 as the iconified flag, which defaults to true
        // when absent.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BilyonerSearchView);
        String hint = typedArray.getString(0);
        boolean isIconified = typedArray.getBoolean(1, true);
        // Both values are already copied into locals, so the array can be recycled before they are
        // applied.
        typedArray.recycle();

        setQueryHint(hint);
        setIconified(isIconified);
        setOnCloseListener(this);

        Resources res = context.getResources();
        // Looks up the framework id by name; an id of 0 finds no view, which the null check
        // covers.
        int id = res.getIdentifier("android:id/search_plate", null, null);
        View searchPlate = findViewById(id);
        if (searchPlate != null) {
            searchPlate.setBackgroundResource(R.drawable.edittext_underline);

            int searchTextId = searchPlate.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            TextView searchText = (TextView) searchPlate.findViewById(searchTextId);
            if (searchText != null) {
                searchText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_dark));
                searchText.setHintTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
            }
        }
    }

    @Override
    public boolean onClose() {
        // Returning true tells SearchView the close was handled, so its default clearing and
        // collapsing does not run and the view stays expanded.
        setIconified(false);
        return true;
    }
}
