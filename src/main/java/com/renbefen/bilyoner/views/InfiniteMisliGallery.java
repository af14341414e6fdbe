/*
 * A number picker built on MisliGallery. The constructor installs the adapter from createAdapter
 * and selects position 128. Values are mapped to positions through
 * NumberPickerAdapter.getPosition. Callers work in values through setValue, getValue and
 * setMinimumValue; the inherited position setters are marked deprecated, and the generic
 * item-selected setter throws. getValue parses the selected item, so the adapter's items must be
 * numeric Strings.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import unnamed.InfiniteMisliGalleryItemSelectedListener;
import unnamed.NumberPickerAdapter;

public class InfiniteMisliGallery extends MisliGallery {

    private static final String TAG = InfiniteMisliGallery.class.getSimpleName();

    public InfiniteMisliGallery(Context context) {
        this(context, null);
    }

    public InfiniteMisliGallery(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public InfiniteMisliGallery(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // initAdapter runs inside the constructor, so any subclass createAdapter override runs
        // before that subclass's fields are initialised.
        initAdapter();
    }

    @Override
    @Deprecated
    public void setSelection(int position) {
        super.setSelection(position);
    }

    @Override
    @Deprecated
    public void setSelection(int position, boolean animate) {
        super.setSelection(position, animate);
    }

    public void setValue(int value) {
        // Values outside 1 to getMaxMisli are ignored silently. For example, with a maximum of
        // 100, both setValue(0) and setValue(101) leave the selection unchanged.
        if (value > 0 && value <= getMaxMisli()) {
            setSelection(getInfiniteAdapter().getPosition(value), false);
        }
    }

    @Override
    protected final void initAdapter() {
        setAdapter(createAdapter());
        // 128 is an adapter position, not a value; the value it shows depends on the adapter.
        setSelection(128, false);
    }

    protected NumberPickerAdapter createAdapter() {
        return new NumberPickerAdapter(getContext());
    }

    public int getValue() {
        // Throws ClassCastException if the item is not a String, and NumberFormatException if it
        // is not a whole number or nothing is selected.
        return Integer.valueOf((String) getSelectedItem());
    }

    @Override
    @Deprecated
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        // Which overload runs is decided by the argument's static type, so only a variable
        // declared as InfiniteMisliGalleryItemSelectedListener reaches the working setter below.
        throw new UnsupportedOperationException("Use a " + InfiniteMisliGalleryItemSelectedListener.class.getSimpleName() + " instead");
    }

    public void setOnItemSelectedListener(InfiniteMisliGalleryItemSelectedListener listener) {
        super.setOnItemSelectedListener(listener);
    }

    public void setMinimumValue(int minimumValue) {
        // Fetch values used
        NumberPickerAdapter adapter = getInfiniteAdapter();
        // Read before setMinValue, so the old value can be kept when it still meets the new
        // minimum.
        int currentValue = getValue();

        // Set values
        adapter.setMinValue(minimumValue);
        // The selection is clamped up to the minimum. With a current value of 5 and a new minimum
        // of 10, the picker moves to 10; with 15, it stays at 15.
        setSelection(adapter.getPosition((currentValue >= minimumValue) ? currentValue : minimumValue));

        // Allow the listener to get notified about the change
        if (getOnItemSelectedListener() != null) {
            // Passes the selected view, position and item id, the same arguments the gallery
            // itself would send.
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), getSelectedItemPosition(), getAdapter().getItemId(getSelectedItemPosition()));
        }

    }

    public int getMinimumValue() {
        return getInfiniteAdapter().getMinValue();
    }

    private NumberPickerAdapter getInfiniteAdapter() {
        // Throws ClassCastException if the gallery's adapter was replaced with one that is not a
        // NumberPickerAdapter.
        return (NumberPickerAdapter) getAdapter();
    }

    public int getMaxMisli() {
        return getInfiniteAdapter().getMaxValue();
    }

}
