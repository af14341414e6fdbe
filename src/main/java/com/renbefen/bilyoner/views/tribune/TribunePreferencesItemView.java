/*
 * A labelled switch row whose label comes from a layout attribute or from setName. Switch changes
 * go to a ViewToggleListener, with this view passed as the source. The switch state is saved in a
 * Bundle together with the superclass state, so it comes back when the view's state is restored.
 */
package com.renbefen.bilyoner.views.tribune;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.bilyoner.R;

import unnamed.ViewToggleListener;

public class TribunePreferencesItemView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.textView) TextView textView;
    @BindView(R.id.switchView) Switch switchView;

    /**
     * May be null, in which case toggles go unreported; set through setOnCheckedChangeListener.
     */
    private ViewToggleListener checkedChangeListener;

    public TribunePreferencesItemView(Context context) {
        this(context, null);
    }

    public TribunePreferencesItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TribunePreferencesItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout must be inflated before ButterKnife.bind, or the required textView and
        // switchView would not be found.
        inflate(context, R.layout.widget_tribune_preferences_item, this);
        ButterKnife.bind(this);

        // read the item's label from the styled attributes
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TribunePreferencesItemView);
        // Index 0 is the first attribute of the TribunePreferencesItemView styleable; when the XML
        // does not set it, getString returns null.
        String text = ta.getString(0);

        textView.setText(text);

        // Reclaim other objects in the typed array for use by other instances of the styleable attribute.
        ta.recycle();

        // A Switch reports programmatic changes too, so setChecked and state restores also reach
        // checkedChangeListener whenever the value actually changes.
        switchView.setOnCheckedChangeListener(this);
    }

    public void setName(int resId) {
        textView.setText(resId);
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The keys superInstanceState and switchValue must match those read in
        // onRestoreInstanceState.
        Bundle bundle = new Bundle();
        bundle.putParcelable("superInstanceState", super.onSaveInstanceState());
        bundle.putBoolean("switchValue", switchView.isChecked());
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state that is not a Bundle is passed straight to the superclass.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            switchView.setChecked(bundle.getBoolean("switchValue"));
            state = bundle.getParcelable("superInstanceState");
            super.onRestoreInstanceState(state);
        }

        super.onRestoreInstanceState(state);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (checkedChangeListener != null) {
            checkedChangeListener.onToggle(this, checked);
        }
    }

    public void setOnCheckedChangeListener(ViewToggleListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }
}
