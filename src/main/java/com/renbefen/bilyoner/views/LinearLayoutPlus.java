/*
 * A horizontal LinearLayout that builds its children from a ListAdapter, without scrolling or view
 * recycling. setAdapter moves a new LinearLayoutPlusObserver from the old adapter to the new one,
 * then clears and refills the children. Each item view comes from getView with a null convertView,
 * with an optional inflated divider between items. The static clearViews and fillViews expose the
 * private clear and fill steps to code outside the class.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import unnamed.LinearLayoutPlusObserver;

public class LinearLayoutPlus extends LinearLayout {

    private DataSetObserver dataSetObserver;
    public ListAdapter adapter;
    /**
     * -1 means no divider is inserted.
     */
    private int dividerResId = -1;
    /**
     * Initialised after the superclass constructor, so getContext is already available here.
     */
    private final LayoutInflater inflater = LayoutInflater.from(getContext());

    public static void clearViews(LinearLayoutPlus list) {
        list.clearChildViews();
    }

    public static void fillViews(LinearLayoutPlus list) {
        list.addAdapterViews();
    }

    public LinearLayoutPlus(Context context) {
        this(context, null);
    }

    public LinearLayoutPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setDividerResId(int dividerResId) {
        this.dividerResId = dividerResId;
    }

    public void setAdapter(ListAdapter newAdapter) {
        // Unregistering first stops the previous adapter from signalling this layout.
        if (adapter != null && dataSetObserver != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }

        adapter = newAdapter;

        dataSetObserver = new LinearLayoutPlusObserver(this);

        // newAdapter must be non-null, or this call throws NullPointerException.
        adapter.registerDataSetObserver(dataSetObserver);

        clearChildViews();
        addAdapterViews();
    }

    private void addAdapterViews() {
        final int length = adapter.getCount();

        for (int i = 0; i < length; i++) {
            addView(adapter.getView(i, null, this));

            // Dividers go only between items. Three items give item, divider, item, divider, item,
            // for five children.
            if (dividerResId != -1 && i != length - 1) {
                // attachToRoot false makes inflate return the divider view itself, which addView
                // then attaches.
                addView(inflater.inflate(dividerResId, this, false));
            }
        }
    }

    private void clearChildViews() {
        // Also removes the dividers, since they are ordinary children.
        removeAllViews();
        invalidate();
    }

}
