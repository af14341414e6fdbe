/*
 * An EditText that applies a custom typeface, can show a right-hand drawable rendered from an
 * inflated TextView layout, appends character filters chosen by a bit mask, and wraps its input
 * connection. Styled attributes are read once in the constructor, then createRightDrawable and
 * setInputFilters run in that order. The right text and layout id share state: either setter
 * rebuilds the drawable from both. An optional LazyFlag validator is refreshed on every text and
 * focus change, and setValid writes its value directly.
 */
package com.lorberix.mea.android.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.lorberix.mea.android.ui.R;

import unnamed.AlphanumericInputFilter;
import unnamed.AttrIds;
import unnamed.CustomFontLoader;
import unnamed.DigitsInputFilter;
import unnamed.EditTextDrawableClickListener;
import unnamed.EditTextInputConnection;
import unnamed.LazyFlag;
import unnamed.LeadingSpaceInputFilter;
import unnamed.LettersInputFilter;
import unnamed.NoSpaceInputFilter;
import unnamed.OnKeyEventListener;
import unnamed.OnRightDrawableClickListener;
import android.support.v7.widget.AppCompatEditText;

public class MTSEditText extends AppCompatEditText {

    /**
     * Only used when rightTextLayoutId is set; an empty value keeps whatever text the inflated
     * layout already has.
     */
    private String rightText;
    /**
     * Zero means no rendered right text, so the right drawable from XML is kept.
     */
    private int rightTextLayoutId;
    private Drawable rightDrawable;
    private OnRightDrawableClickListener rightDrawableClickListener;
    public OnKeyEventListener keyEventListener = null;
    /**
     * Optional; while null, text and focus changes and setValid do nothing extra.
     */
    private LazyFlag validator;

    public MTSEditText(final Context context) {
        this(context, null);
    }

    public MTSEditText(final Context context, final AttributeSet attrs) {
        this(context, attrs, AttrIds.mtsEditTextStyle);
    }

    public MTSEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor the custom font and attributes are skipped, so the view renders
        // with defaults.
        if (isInEditMode()) {
            return;
        }
        setTypeface(CustomFontLoader.loadCustomFont(context, attrs, defStyle));

        // Passes 0 for both the default style attribute and the default style resource, so these
        // values come only from the XML attributes and the theme, not from defStyle.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MTSEditText, 0, 0);
        rightText = a.getString(R.styleable.MTSEditText_mtsRightText);
        rightTextLayoutId = a.getResourceId(R.styleable.MTSEditText_mtsRightTextLayoutId, 0);
        // Index 2 of the left, top, right, bottom array is the right drawable; it is read before
        // createRightDrawable, which may replace it.
        rightDrawable = getCompoundDrawables()[2];
        int inputFilters = a.getInt(R.styleable.MTSEditText_mtsInputFilter, 0);
        a.recycle();
        createRightDrawable();
        setInputFilters(inputFilters);
    }

    @SuppressWarnings("deprecation")
	private void createRightDrawable() {
        // Without a layout id the method leaves the current right drawable untouched, which
        // includes a later setRightText call made before any layout id is set.
        if (rightTextLayoutId == 0) {
            return;
        }

        // The layout's root must be a TextView or the cast fails; with a null parent, the root's
        // layout params are not applied.
        final TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(rightTextLayoutId, null);

        if (!TextUtils.isEmpty(rightText)) {
            textView.setText(rightText);
        }

        textView.setDrawingCacheEnabled(true);
        // Measuring with UNSPECIFIED lets the text take its natural size, and the layout call
        // gives the view real bounds so the drawing cache is not empty.
        textView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
        textView.buildDrawingCache();

        final Bitmap drawingCache = textView.getDrawingCache();
        if (drawingCache != null) {
            // The bitmap is copied because the drawing cache belongs to the TextView and is
            // released when caching is disabled below.
            final Bitmap bitmap = Bitmap.createBitmap(drawingCache);
            rightDrawable = new BitmapDrawable(getResources(), bitmap);
            // The left, top and bottom compound drawables are cleared as well.
            setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        }

        textView.setDrawingCacheEnabled(false);
    }

    /**
     * Each set bit appends one filter in this fixed order: 1 alphanumeric, 2 leading space, 4 no
     * space, 8 digits, 0x10 letters. For example, 12 (8 + 4) appends the no-space filter, then the
     * digits filter. Repeated calls append again and never remove earlier filters.
     */
    protected void setInputFilters(int inputFilters) {
        if (inputFilters != 0) {
            if ((inputFilters & 1) > 0) {
                addInputFilters(new AlphanumericInputFilter());
            }

            if ((inputFilters & 2) > 0) {
                addInputFilters(new LeadingSpaceInputFilter());
            }

            if ((inputFilters & 4) > 0) {
                addInputFilters(new NoSpaceInputFilter());
            }

            if ((inputFilters & 8) > 0) {
                addInputFilters(new DigitsInputFilter());
            }

            if ((inputFilters & 0x10) > 0) {
                addInputFilters(new LettersInputFilter());
            }
        }
    }

    public void setOnRightDrawableClickListener(OnRightDrawableClickListener onRightDrawableClickListener) {
        this.rightDrawableClickListener = onRightDrawableClickListener;
        // Replaces any OnTouchListener set before; the new listener receives this view.
        setOnTouchListener(new EditTextDrawableClickListener(this));
    }

    public void setRightTextViewLayoutId(int rightTextLayoutId) {
        this.rightTextLayoutId = rightTextLayoutId;
        createRightDrawable();
    }

    public void setRightText(final String rightText) {
        this.rightText = rightText;
        createRightDrawable();
    }

    public Drawable getRightDrawable() {
        return rightDrawable;
    }

    public OnRightDrawableClickListener getRightDrawableClickListener() {
        return rightDrawableClickListener;
    }

    public String getTextAsString() {
        return getText().toString();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        if (isEnabled() && onCheckIsTextEditor()) {
            return new EditTextInputConnection(this, super.onCreateInputConnection(outAttrs));
        } else {
            return super.onCreateInputConnection(outAttrs);
        }
    }

    public void setOnKeyEventListener(OnKeyEventListener onKeyEventListener) {
        this.keyEventListener = onKeyEventListener;
    }

    /**
     * Appends the first of the given {@link InputFilter}s to the filters of this EditText.
     *
     * @param inputFilters filters to append
     */
    private void addInputFilters(InputFilter... inputFilters) {
        // At least one filter must be passed: copying one element from an empty array throws
        // IndexOutOfBoundsException. The existing filters keep their order ahead of the new one.
        final InputFilter[] oldFilters = getFilters();
        final InputFilter[] newFilters = new InputFilter[oldFilters.length + 1];
        System.arraycopy(oldFilters, 0, newFilters, 0, oldFilters.length);
        System.arraycopy(inputFilters, 0, newFilters, oldFilters.length, 1);
        setFilters(newFilters);
    }

    public void setValidator(LazyFlag validator) {
        this.validator = validator;
    }

    /**
     * Sets the validator's value when it differs from the current one.
     */
    public void setValid(boolean newValue) {
        if (validator == null) {
            return;
        }

        // An unchanged value causes no write.
        if (validator.value == newValue) {
            return;
        }

        validator.value = newValue;
    }



    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // The validator is refreshed after the superclass has handled the change.
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if(validator != null) {
            validator.refresh();
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if(validator != null) {
            validator.refresh();
        }
    }
}
