/*
 * RelativeLayout pairing a clickable icon with a PZTEditText. Text, hint, size, colors, input type
 * and length limit are forwarded to the edit text. Both fields are filled by the generated binding
 * class, so these methods work only after binding.
 */
package com.renbefen.bilyoner.views;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renbefen.bilyoner.R;

import butterknife.BindView;

public class PZTClickableIconEditText extends RelativeLayout {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.pzt_edit_text)
    PZTEditText editText;

    public Editable getText() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void setImageDrawable(Drawable drawable) {
        icon.setImageDrawable(drawable);
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    /**
     * The size is interpreted as pixels, not sp.
     */
    public void setTextSize(float size) {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTextColor(int color) {
        editText.setTextColor(color);
    }

    public void setTextColorHint(int color) {
        editText.setHintTextColor(color);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    /**
     * Attaches the listener to the icon only, so clicks elsewhere in the layout don't reach it.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        icon.setOnClickListener(onClickListener);
    }

    /**
     * Replaces every existing input filter with a single length limit.
     */
    public void setMaxLenght(int maxLenght) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLenght)});
    }

    public PZTEditText getEditText() {
        return editText;
    }

    protected PZTClickableIconEditText() {
        super(null);
    }
}
