/*
 * TextView that applies a font from attributes and can shrink its text to fit the width. fitText
 * binary-searches between the minimum and the preferred size. It runs after each text change and
 * each width change, using the width recorded by onMeasure. The preferred size is fixed at the
 * size in effect when construction ends.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.renbefen.bilyoner.R;

import unnamed.FontCache;
import unnamed.RobotoFont;

public class PZTTextView extends TextView {
    private float minTextSize, preferredTextSize;
    private boolean autoSize;
    private Paint paint;
    private int measuredWidth;

    public PZTTextView(Context context) {
        this(context, null);
    }

    public PZTTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PZTTextView);
        // Attribute order: 0 is the font id, 1 the minimum size (default 1 px), 2 the auto-size
        // flag.
        int fontId = typedArray.getInt(0, RobotoFont.robotoRegular.id);
        minTextSize = typedArray.getDimension(1, 1);
        autoSize = typedArray.getBoolean(2, false);
        typedArray.recycle();

        preferredTextSize = getTextSize();
        if (!isInEditMode())
            setTypeface(FontCache.getTypeface(context, fontId));
    }

    /**
     * Also turns auto-size on, but does not refit. The change applies at the next text or width
     * change.
     */
    public void setMinTextSize(int minTextSize) {
        this.minTextSize = minTextSize;
        this.autoSize = true;
    }

    private void fitText(String text) {
        // paint is still null if TextView's constructor triggers onTextChanged before this class's
        // initializers run.
        if (autoSize && paint != null && !TextUtils.isEmpty(text)) {
            float startTreshold, endTreshold, sampleSize;
            int fittedWidth = measuredWidth - getPaddingLeft() - getPaddingRight();
            paint.set(getPaint());
            startTreshold = minTextSize;
            endTreshold = preferredTextSize;

            // Binary search for the largest text size that fits the width
            while ((endTreshold - startTreshold) > 0.5f) {
                sampleSize = (endTreshold + startTreshold) / 2.0f;
                paint.setTextSize(sampleSize);
                // The >= means a size that exactly fills the width counts as too wide. Before the
                // first measure the width is 0, so every size fails and the minimum is used.
                if (paint.measureText(text) >= fittedWidth)
                    endTreshold = sampleSize;
                else
                    startTreshold = sampleSize;
            }
            // startTreshold is the largest size measured as fitting, or the minimum if none did.
            // Example: minimum 10, preferred 30, fits up to 21: tries 20 (fits), 25, 22.5, 21.25,
            // then narrows above 20.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, startTreshold);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
    }

    /**
     * Uses the shared paint at the minimum size. Its other settings are whatever the last fitText
     * copied.
     */
    @Override
    protected int getSuggestedMinimumWidth() {
        paint.setTextSize(minTextSize);
        return (int) paint.measureText(getText().toString());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        fitText(text.toString());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            fitText(getText().toString());
        }
    }
}
