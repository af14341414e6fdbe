/*
 * Draws a bet odds button straight onto a Canvas rather than through child views. It shows a short
 * option label on the left, the odds value in the wider right part with an optional previous value
 * and up/down arrow under it, and an optional band of white text in the lower-left corner. The
 * setters feed applyBetType or applyLabels, which store the strings, shrink text sizes to fit,
 * compute baselines and reset the check and frame flags before invalidating, so onDraw only reads
 * stored positions. computeLayout turns the current width into column sizes and rectangles;
 * initPaints and setWidth run it. Clicks toggle checked and report to one
 * BetButtonCheckedListener.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.renbefen.bilyoner.R;

import unnamed.BetButtonCheckedListener;
import unnamed.BetButtonState;
import unnamed.BetOption;
import unnamed.BetOptionHelper;
import unnamed.BetType;
import unnamed.FontCache;
import unnamed.RobotoFont;
import unnamed.ScreenUtil;
import unnamed.SpanBuilder;
import unnamed.UiUtils;

/**
 * Bülten bet butonu
 *
 */
public class BetButton extends View {

    /**
     * Arrow image drawn beside rightText; applyLabels loads it whenever rightText is set, and
     * onDraw draws it only in that case.
     */
    protected Bitmap iconBitmap;
    protected Paint mainPaint;
    protected Paint middlePaint;
    /**
     * Paint for the previous value on the right; onDraw also passes it for the arrow bitmap and,
     * when a rounded special band is shown, uses its STROKE style to outline the whole button.
     */
    protected Paint rightPaint;
    protected Paint specialPaint;
    protected Paint backgroundPaint;
    /**
     * Fill colour of the special-text band in the lower-left corner.
     */
    protected Paint specialFillPaint;
    /**
     * Replaces backgroundPaint in onDraw while the button is both enabled and checked.
     */
    protected Paint checkedPaint;
    protected Paint dividerPaint;
    private static final int typefaceStyle = RobotoFont.robotoBold.id;
    /**
     * Text sizes and the corner radius are static, so each instance's initPaints rewrites them
     * from resources and all buttons share the last values read.
     */
    private static float mainTextSize;
    private static float mainTextMinSize;
    private static float secondaryTextSize;
    private static float secondaryTextMinSize;
    private static float tertiaryTextSize;
    private static float tertiaryTextMinSize;
    private static int cornerRadius;
    /**
     * height comes from layout_height in the constructor and width from the screen width in
     * initPaints until setWidth replaces it; onMeasure forces both.
     */
    private int height;
    private int width;
    private String mainText;
    private String middleText;
    private String rightText;
    private String specialText;
    /**
     * Column widths from computeLayout: the left column is 3/8 of width, and middle and right are
     * 5/8 each; applyLabels shrinks text until it fits them.
     */
    private int leftWidth;
    private int middleWidth;
    private int rightWidth;
    /**
     * Baselines are set by applyLabels from font metrics and x positions by computeLayout; the
     * paints are centre-aligned, so each x is the middle of its text.
     */
    private int mainTextY;
    private int middleTextY;
    private int rightTextY;
    private int specialTextY;
    private int iconY;
    private int iconX;
    private int mainTextX;
    private int middleTextX;
    private int rightTextX;
    private int specialTextX;
    private RectF fullRect;
    private RectF lowerLeftRect;
    private RectF lowerLeftBandRect;
    private RectF lowerRightRect;
    /**
     * applyLabels resets rounded to true and leftFramed and downFramed to false, so these only
     * hold when set after the labels.
     */
    private boolean rounded;
    private boolean leftFramed;
    private boolean downFramed;
    /**
     * When set, applyLabels disables a button whose value is present but whose active flag is
     * false.
     */
    private boolean hmtm;
    /**
     * Copied from BetOption.flag in applyBetOdds and saved with the instance state.
     */
    boolean active;
    boolean checked;
    private BetType betType;
    private BetButtonCheckedListener checkChangeListener;

    public BetButton(final Context context) {
        this(context, null);
    }

    public BetButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetButton(final Context context, final AttributeSet attrs,
                     final int defStyle) {

        super(context, attrs, defStyle);

        setClickable(true);
        // Reads layout_height from the XML attributes; without attrs the WRAP_CONTENT default
        // applies. A fixed size such as 48dp is used as given, while match_parent or wrap_content
        // fall back to 30dp.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_height});
        height = a.getLayoutDimension(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (height == ViewGroup.LayoutParams.MATCH_PARENT || height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            height = UiUtils.dipToPixels(context, 30);
        }
        a.recycle();

        // Must run before any applyBetType call, because text fitting and baselines read the
        // paints and column widths it sets.
        initPaints();

        // In the layout editor the button shows sample values so the preview is not empty.
        if (isInEditMode()) {
            applyBetType(BetType.SK_55, "127.00", "%34", "150.00");
        }
    }

    /**
     * Example with width 800: leftWidth 300, middleWidth and rightWidth 500, iconX 700, mainTextX
     * 150 and middleTextX 300 + 250 = 550; rightTextX is also 550 because middleWidth equals
     * rightWidth.
     */
    private void computeLayout() {
        leftWidth = (width * 3) >> 3;
        middleWidth = (width * 5) >> 3;
        rightWidth = (width * 5) >> 3;
        iconX = (width * 7) >> 3;

        mainTextX = (leftWidth >> 1);
        specialTextX = (leftWidth >> 1);
        middleTextX = leftWidth + ((width - leftWidth) >> 1);
        rightTextX = middleTextX + ((middleWidth - rightWidth) >> 1);

        fullRect = new RectF(0, 0, width, height);

        // With height 60, halfHeight is 30: lowerLeftRect spans x 0–300, y 30–60, the band y
        // 30–45, and lowerRightRect x 150–300 in the lower half.
        int halfHeight = (height >> 1);
        lowerLeftRect = new RectF(0, halfHeight, leftWidth, height);
        lowerLeftBandRect = new RectF(0, halfHeight, leftWidth, halfHeight + (halfHeight >> 1));

        lowerRightRect = new RectF(leftWidth >> 1, halfHeight, leftWidth, height);

        // FontMetrics.top lies above the baseline and is negative, so subtracting top + bottom
        // moves the baseline down to centre the text in the lower half. With top -12, bottom 3 and
        // halfHeight 30, the sum is -9 and specialTextY is 30 + (39 >> 1) = 49.
        Paint.FontMetrics fontMetrics = specialPaint.getFontMetrics();
        float specialTextHeight = fontMetrics.top + fontMetrics.bottom;
        specialTextY = halfHeight + ((int) (halfHeight - specialTextHeight) >> 1);
    }

    protected void initPaints() {
        Context context = getContext();
        Resources resources = context.getResources();
        // The button spans the whole screen width by default; in the layout editor it uses 80dp.
        if (isInEditMode()) {
            width = UiUtils.dipToPixels(context, 80);
        } else {
            width = ScreenUtil.getScreenWidth(context);
        }

        mainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mainPaint.setColor(ContextCompat.getColor(getContext(), R.color.textStrong));
        mainPaint.setTextAlign(Paint.Align.CENTER);

        middlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        middlePaint.setColor(ContextCompat.getColor(getContext(), R.color.textMedium));
        middlePaint.setTextAlign(Paint.Align.CENTER);

        rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rightPaint.setColor(ContextCompat.getColor(getContext(), R.color.textStrongRed));
        rightPaint.setTextAlign(Paint.Align.CENTER);
        rightPaint.setStyle(Paint.Style.STROKE);

        mainTextSize = resources.getDimension(R.dimen.font_size_large);
        secondaryTextSize = resources.getDimension(R.dimen.font_size_medium);
        tertiaryTextSize = resources.getDimension(R.dimen.font_size_small);

        specialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        specialPaint.setColor(ContextCompat.getColor(getContext(), R.color.backgroundWhite));
        specialPaint.setTextAlign(Paint.Align.CENTER);
        // Special text has a fixed 12sp size, independent of the resource dimensions used for the
        // other texts.
        int pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics());
        specialPaint.setTextSize(pixel);

        // Runs only after specialPaint has its text size, because specialTextY depends on its font
        // metrics.
        computeLayout();

        mainTextMinSize = resources.getDimension(R.dimen.font_size_large_min);
        secondaryTextMinSize = resources.getDimension(R.dimen.font_size_medium_min);
        tertiaryTextMinSize = resources.getDimension(R.dimen.font_size_extra_small);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.backgroundWhite));

        specialFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        specialFillPaint.setStyle(Paint.Style.FILL);
        specialFillPaint.setColor(ContextCompat.getColor(getContext(), R.color.backgroundBrandSecondary));

        checkedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkedPaint.setStyle(Paint.Style.FILL);
        checkedPaint.setColor(ContextCompat.getColor(getContext(), R.color.backgroundGreyLightest));

        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(ContextCompat.getColor(getContext(), R.color.backgroundBorderDefault));

        cornerRadius = UiUtils.dipToPixels(context, 3);

        // The custom typeface is loaded only outside the layout editor; the preview uses the
        // default font.
        if (!isInEditMode()) {
            middlePaint.setTypeface(FontCache.getTypeface(context, typefaceStyle));
            rightPaint.setTypeface(FontCache.getTypeface(context, typefaceStyle));
            mainPaint.setTypeface(FontCache.getTypeface(context, typefaceStyle));
            specialPaint.setTypeface(FontCache.getTypeface(context, typefaceStyle));
        }
    }

    /**
     * Köşeleri yuvarlat
     *
     * @param rounded yuvarlat / yuvarlatma
     */
    public void setRounded(boolean rounded) {
        // Redraws only on a real change; the same pattern holds in the other flag setters.
        if (this.rounded != rounded) {
            this.rounded = rounded;
            invalidate();
        }
    }

    /**
     * Sola çizgi çiz
     *
     * @param leftFramed çiz/çizme
     */
    public void setLeftFramed(boolean leftFramed) {
        if (this.leftFramed != leftFramed) {
            this.leftFramed = leftFramed;
            invalidate();
        }
    }

    /**
     * Aşağıya çizgi çiz
     *
     * @param downFramed çiz/çizme
     */
    public void setDownFramed(boolean downFramed) {
        if (this.downFramed != downFramed) {
            this.downFramed = downFramed;
            invalidate();
        }
    }

    /**
     * HMTM butonlarını gri yap
     *
     * @param hmtm gri yap/yapma
     */
    public void setHMTM(boolean hmtm) {
        // Only recolours the paints and does not invalidate. A later applyLabels call with a
        // previous value overwrites rightPaint's colour from the odds comparison.
        this.hmtm = hmtm;
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), hmtm ? R.color.backgroundGrey : R.color.backgroundWhite));
        mainPaint.setColor(ContextCompat.getColor(getContext(), hmtm ? R.color.textMutedLighter : R.color.textStrong));
        middlePaint.setColor(ContextCompat.getColor(getContext(), hmtm ? R.color.textMutedLighter : R.color.textMedium));
        rightPaint.setColor(ContextCompat.getColor(getContext(), !hmtm ? R.color.textStrongRed : R.color.textMutedLighter));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDraw(final Canvas canvas) {
        // Checked shading also needs the button to be enabled, so a disabled but checked button
        // keeps the normal background.
        Paint usedBackgroundPaint = isEnabled() && checked ? checkedPaint : backgroundPaint;

        if (rounded) {
            canvas.drawRoundRect(fullRect, cornerRadius, cornerRadius, usedBackgroundPaint);
        } else {
            canvas.drawRect(fullRect, usedBackgroundPaint);
        }

        if (mainText != null) {
            canvas.drawText(mainText, mainTextX, mainTextY, mainPaint);
        }

        // The previous value and arrow are drawn only together with middleText, relying on
        // applyLabels having set iconBitmap and iconY for that rightText.
        if (middleText != null) {
            canvas.drawText(middleText, middleTextX, middleTextY, middlePaint);
            if (rightText != null) {
                canvas.drawText(rightText, rightTextX, rightTextY, rightPaint);
                canvas.drawBitmap(iconBitmap, iconX, iconY, rightPaint);
            }
        }

        // The band fills the upper half of the lower-left cell square. With rounded corners, the
        // lower-right quarter is also filled square and a rounded lowerLeftRect fills the rest, so
        // only the outer bottom-left corner curves; rightPaint then outlines the full button.
        if (specialText != null) {
            canvas.drawRect(lowerLeftBandRect, specialFillPaint);

            if (rounded) {
                canvas.drawRect(lowerRightRect, specialFillPaint);

                canvas.drawRoundRect(lowerLeftRect, cornerRadius, cornerRadius, specialFillPaint);
                canvas.drawRoundRect(fullRect, cornerRadius, cornerRadius, rightPaint);
            }

            canvas.drawText(specialText, specialTextX, specialTextY, specialPaint);
        }

        // The divider between the label and odds columns is always drawn; leftFramed adds a line
        // at x = 1 and downFramed one on the last pixel row.
        canvas.drawLine(leftWidth, 0, leftWidth, height, dividerPaint);
        if (leftFramed) {
            canvas.drawLine(1, 0, 1, height, dividerPaint);
        }
        if (downFramed) {
            canvas.drawLine(0, height - 1, width, height - 1, dividerPaint);
        }
    }

    public final void setBetOdds(BetOption bet, String ratioPrefix) {
        applyBetOdds(bet, ratioPrefix, false, null);
    }

    public final void setBetOddsHmtm(BetOption bet, String ratioPrefix) {
        applyBetOdds(bet, ratioPrefix, true, null);
    }

    /**
     * bet.value becomes the middle text, ratioPrefix the special text and betHistory.value the
     * right text. A null bet gives BetType.UNDEFINED with no middle text, which applyLabels shows
     * as a disabled "-".
     */
    public final void applyBetOdds(BetOption bet, String ratioPrefix, boolean gray, BetOption betHistory) {
        if (bet != null) {
            active = bet.flag;
            applyBetType(bet.type, bet.value, ratioPrefix, betHistory != null ? betHistory.value : null);
        } else {
            applyBetType(BetType.UNDEFINED, null, ratioPrefix, null);
        }

        // Gray recolouring runs after applyLabels, which may have disabled the button, and
        // replaces the colour applyLabels gave rightPaint: enabled buttons get normal colours,
        // disabled ones grey.
        if (gray) {
            backgroundPaint.setColor(ContextCompat.getColor(getContext(), isEnabled() ? R.color.backgroundWhite : R.color.backgroundGrey));
            mainPaint.setColor(ContextCompat.getColor(getContext(), isEnabled() ? R.color.textStrong : R.color.textMutedLighter));
            middlePaint.setColor(ContextCompat.getColor(getContext(), isEnabled() ? R.color.textMedium : R.color.textMutedLighter));
            rightPaint.setColor(ContextCompat.getColor(getContext(), isEnabled() ? R.color.textStrongRed : R.color.textMutedLighter));
        }
    }

    /**
     * Passes no special or right text, so a null middleString gives a disabled "-" button.
     */
    public final void setBetType(BetType betType, String middleString) {
        this.betType = betType;
        applyBetType(betType, middleString, null, null);
    }

    private void applyBetType(BetType betType, String middleString, String specialString, String rightString) {
        this.betType = betType;
        applyLabels(BetOptionHelper.getOptionShortText(betType), middleString, specialString, rightString);
    }

    public final void setLabels(String mainString, String middleString) {
        applyLabels(mainString, middleString, null, null);
    }

    private void applyLabels(String mainString, String middleString, String specialString, String rightString) {
        mainText = mainString;
        middleText = middleString;
        rightText = rightString;
        specialText = specialString;
        // A missing value shows "-" with no right value and disables the button; HandicapButton
        // instances keep their colours. This method never calls setEnabled(true), so the button
        // stays disabled after a later value arrives.
        if (middleText == null) {
            middleText = "-";
            rightText = null;
            setEnabled(false);
            if (!(this instanceof HandicapButton)) {
                backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.backgroundGrey));
                mainPaint.setColor(ContextCompat.getColor(getContext(), R.color.textMutedLighter));
                middlePaint.setColor(ContextCompat.getColor(getContext(), R.color.textMutedLighter));
                rightPaint.setColor(ContextCompat.getColor(getContext(), R.color.textMutedLighter));
            }
        } else if (hmtm) {
            try {
                if (!this.active) {
                    setEnabled(false);
                }
            } catch (Exception ignored) {
            }
        }

        // Only labels of four or more characters are fitted: the size drops 1px per step from
        // mainTextSize while the measured width exceeds leftWidth and the size is still above
        // mainTextMinSize. With size 40 and minimum 30, a label too wide at every size ends at 30.
        float userMainTextSize = mainTextSize;
        Paint mainTextPaint = mainPaint;

        float _mainTextSize = userMainTextSize - 1;
        float _measuredWidth;

        mainTextPaint.setTextSize(userMainTextSize);

        if (mainText.length() >= 4) {
            for (_measuredWidth = mainTextPaint.measureText(mainText);
                 _measuredWidth > leftWidth && mainTextPaint.getTextSize() > mainTextMinSize;
                 _measuredWidth = mainTextPaint.measureText(mainText)) {
                mainTextPaint.setTextSize(_mainTextSize);
                --_mainTextSize;
            }
        }

        // Same shrink loop for the middle text against middleWidth, checked from five characters.
        float _secondaryTextSize = secondaryTextSize;
        Paint secondaryTextPaint = middlePaint;

        float _secondaryWidth = _secondaryTextSize - 1;
        secondaryTextPaint.setTextSize(_secondaryTextSize);
        if (middleText.length() >= 5) {
            for (_measuredWidth = secondaryTextPaint.measureText(middleText);
                 _measuredWidth > middleWidth && secondaryTextPaint.getTextSize() > secondaryTextMinSize;
                 _measuredWidth = secondaryTextPaint.measureText(middleText)) {
                secondaryTextPaint.setTextSize(_secondaryWidth);
                --_secondaryWidth;
            }
        }

        float _highlightTextSize = tertiaryTextSize;
        Paint highlightTextPaint = rightPaint;

        float _highlightWidth = _highlightTextSize - 1;
        highlightTextPaint.setTextSize(_highlightTextSize);
        // Compares the current value with the previous one: middle 2.10 and right 1.95 give 0.15 >
        // 0, so rightPaint turns textStrongRed and arrow_down3 loads; an equal or lower current
        // value uses textStrongLight and arrow_up3.
        if (middleText != null && rightText != null) {
            double fs = SpanBuilder.parseDoubleSafe(middleText) -
                    SpanBuilder.parseDoubleSafe(rightText);

            rightPaint.setColor(ContextCompat.getColor(getContext(), fs > 0 ? R.color.textStrongRed : R.color.textStrongLight));
            Drawable d = ContextCompat.getDrawable(getContext(), fs > 0 ? R.drawable.arrow_down3 : R.drawable.arrow_up3);

            Bitmap bitmap;
            // A drawable that is not a BitmapDrawable is rendered into a new ARGB_8888 bitmap
            // sized from its current bounds.
            if (d instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) d).getBitmap();
            } else {
                bitmap = Bitmap.createBitmap(d.getBounds().width(), d.getBounds().height(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                d.draw(canvas);
            }
            iconBitmap = bitmap;
            // The previous value is fitted to rightWidth with the tertiary sizes, from five
            // characters.
            if (rightText.length() >= 5) {
                for (_measuredWidth = highlightTextPaint.measureText(rightText);
                     _measuredWidth > rightWidth && highlightTextPaint.getTextSize() > tertiaryTextMinSize;
                     _measuredWidth = highlightTextPaint.measureText(rightText)) {
                    highlightTextPaint.setTextSize(_highlightWidth);
                    --_highlightWidth;
                }
            }
        }

        // top + bottom is negative, so (height - h) >> 1 centres the text: with height 60, top -30
        // and bottom 8, h is -22 and the baseline 41. With special text the label centres in the
        // upper half instead, at (30 + 22) >> 1 = 26.
        Paint.FontMetrics mainFontMetrics = mainPaint.getFontMetrics();
        int mainTextHeight = (int) (mainFontMetrics.bottom + mainFontMetrics.top);
        if (specialText == null) {
            this.mainTextY = (height - mainTextHeight) >> 1;
        } else {
            this.mainTextY = ((height >> 1) - mainTextHeight) >> 1;
        }

        int middleTextHeight = 0;
        int rightTextHeight = 0;
        Paint.FontMetrics middleFontMetrics = middlePaint.getFontMetrics();
        middleTextHeight = (int) (middleFontMetrics.bottom + middleFontMetrics.top);
        if (rightText != null) {
            Paint.FontMetrics rightFontMetrics = rightPaint.getFontMetrics();
            rightTextHeight = (int) (rightFontMetrics.bottom + rightFontMetrics.top);

            // Centres the arrow vertically; it is computed only when a previous value exists.
            iconY = (height - iconBitmap.getHeight()) >> 1;
        }

        // With a previous value the middle baseline moves up and the right one sits below it:
        // middle h -20, right h -14 and height 60 give middleTextY (80 - 14) >> 1 = 33 and
        // rightTextY 33 + 17 = 50. Without one, rightTextHeight stays 0 and the middle text
        // centres at 40.
        this.middleTextY = (((height - middleTextHeight) + rightTextHeight) >> 1);
        this.rightTextY = middleTextY - ((rightTextHeight + middleTextHeight) >> 1);

        // Every label change clears the check and frame state and turns rounding on, so
        // setChecked, setRounded and the frame setters must be called afterwards to take effect.
        checked = false;
        rounded = true;
        leftFramed = false;
        downFramed = false;

        invalidate();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec,
                             final int heightMeasureSpec) {

        // Parent specs are ignored and the stored width and height are forced as EXACTLY sizes;
        // setWidth itself does not request a new layout.
        final int measuredWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        final int measuredHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        super.onMeasure(measuredWidth, measuredHeight);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Butonu işaretle
     *
     * @param checked true / false
     */
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    @Override
    public boolean performClick() {
        // Toggles only while enabled, redraws, then reports the new state; it returns true even
        // when disabled, so the click still counts as handled.
        if (isEnabled()) {
            checked = !checked;
            invalidate();
            if (checkChangeListener != null) {
                checkChangeListener.onBetButtonChecked(this, checked);
            }
        }
        return true;
    }

    /**
     * Orta yazıyı döndürür
     */
    public String getBetRatio() {
        // Holds "-" when no odds value was given.
        return middleText;
    }

    public BetType getBetType() {
        return betType;
    }

    /**
     * Recomputes columns and rectangles only; text sizes and baselines stay from the last
     * applyLabels call.
     */
    public void setWidth(int width) {
        this.width = width;
        computeLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Saves the strings, active and betType; checked and the frame flags are not saved.
        Parcelable superState = super.onSaveInstanceState();

        BetButtonState state = new BetButtonState(superState);

        state.mainText = mainText;
        state.middleText = middleText;
        state.rightText = rightText;
        state.specialText = specialText;
        state.active = active;
        state.betType = betType;

        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof BetButtonState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        BetButtonState savedState = (BetButtonState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        mainText = savedState.mainText;
        middleText = savedState.middleText;
        rightText = savedState.rightText;
        specialText = savedState.specialText;
        betType = savedState.betType;
        active = savedState.active;
        // Text sizes and baselines are rebuilt only when a label was saved; applyLabels may also
        // disable the button again.
        if (mainText != null) {
            // applyLabels clears these, and the owner set them after its own labels.
            boolean wasChecked = checked, wasRounded = rounded, wasLeftFramed = leftFramed, wasDownFramed = downFramed;
            applyLabels(mainText, middleText, specialText, rightText);
            checked = wasChecked;
            rounded = wasRounded;
            leftFramed = wasLeftFramed;
            downFramed = wasDownFramed;
        }
    }

    public void setCheckChangeListener(BetButtonCheckedListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }
}
