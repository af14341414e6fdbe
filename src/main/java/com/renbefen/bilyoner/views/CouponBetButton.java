package com.renbefen.bilyoner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renbefen.bilyoner.R;

import android.support.v4.content.ContextCompat;
import unnamed.RoundRectDrawable;
import unnamed.UiUtils;

/**
 * One coupon selection row, built entirely in code: a number badge, a coloured header with the
 * market text and an optional line label, a disabled bet button, a handicap button and a cancel
 * icon. The package-visible child fields are filled per bet by CouponEventView.renderButtons.
 * Pixel sizes are computed once and shared through static fields.
 */
public class CouponBetButton extends LinearLayout {

    /**
     * A value of 0 marks the shared sizes as not yet computed; they are derived from the first
     * instance's context and reused by all later rows.
     */
    private static int rowHeight = 0;
    private static int buttonSize;
    private static int cornerRadius;
    private static int margin;
    private static int padding;
    private static int textColor;

    PZTTextView numberText;
    RoundRectDrawable backgroundView;
    PZTTextView marketText;
    PZTTextView lineText;
    BetButton betButton;
    HandicapButton handicapButton;
    ImageView cancelIcon;

    public CouponBetButton(Context context) {
        this(context, null);
    }

    public CouponBetButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponBetButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Context ctx = getContext();
        if (rowHeight == 0) {
            rowHeight = UiUtils.dipToPixels(ctx, 30);
            buttonSize = UiUtils.dipToPixels(ctx, 25);
            margin = UiUtils.dipToPixels(ctx, 5);
            cornerRadius = UiUtils.dipToPixels(ctx, 3);
            padding = UiUtils.dipToPixels(ctx, 2);
            textColor = ContextCompat.getColor(ctx, R.color.white);
        }

        setOrientation(HORIZONTAL);
        // The row height is fixed at rowHeight, with margin below it to separate stacked rows.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, rowHeight);
        params.bottomMargin = margin;
        setLayoutParams(params);
        setGravity(Gravity.CENTER_VERTICAL);

        numberText = new PZTTextView(ctx);
        // A square badge, buttonSize on each side, holding the count set by renderButtons.
        params = new LayoutParams(buttonSize, buttonSize);
        params.rightMargin = margin;
        numberText.setLayoutParams(params);
        numberText.setTextSize(18);
        numberText.setTextColor(textColor);
        numberText.setGravity(Gravity.CENTER);
        numberText.setBackgroundResource(R.drawable.coupon_number_background);
        addView(numberText);

        LinearLayout headerLayout = new LinearLayout(ctx);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, rowHeight);
        headerLayout.setLayoutParams(params);
        headerLayout.setOrientation(HORIZONTAL);
        headerLayout.setGravity(Gravity.CENTER_VERTICAL);
        headerLayout.setPadding(0, 0, margin, 0);
        // Only the first two and last two radii are rounded. The blue is a default that
        // renderButtons replaces through the drawable's paint for each bet type.
        backgroundView = new RoundRectDrawable(new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius},
                ContextCompat.getColor(ctx, R.color.bilyoner_blue));
        headerLayout.setBackground(backgroundView);

        marketText = new PZTTextView(ctx);
        marketText.setLayoutParams(new LayoutParams(buttonSize, rowHeight));
        marketText.setGravity(Gravity.CENTER);
        marketText.setTextColor(textColor);
        marketText.setTextSize(15);
        marketText.setMinTextSize(9);
        headerLayout.addView(marketText);

        // Hidden or shown by renderButtons, which shows it only for over/under bet types.
        lineText = new PZTTextView(ctx);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.rightMargin = margin;
        lineText.setLayoutParams(params);
        lineText.setBackgroundResource(R.drawable.line_key_background);
        lineText.setTextColor(textColor);
        lineText.setTextSize(15);
        lineText.setPadding(padding, padding, padding, padding);
        headerLayout.addView(lineText);

        addView(headerLayout);

        betButton = new BetButton(ctx);
        // Disabled, so it displays the odds without reacting to taps.
        betButton.setEnabled(false);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The negative margin equals the header's right padding, so the bet button overlaps that
        // padding.
        params.leftMargin = -margin;
        betButton.setLayoutParams(params);
        addView(betButton);

        handicapButton = new HandicapButton(ctx);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = margin;
        handicapButton.setLayoutParams(params);
        addView(handicapButton);

        cancelIcon = new ImageView(ctx);
        // A square rowHeight on each side; setting background resource 0 removes any background.
        cancelIcon.setLayoutParams(new LayoutParams(rowHeight, rowHeight));
        cancelIcon.setImageResource(R.drawable.abc_ic_clear_mtrl_alpha);
        cancelIcon.setBackgroundResource(0);
        addView(cancelIcon);
    }

    /**
     * renderButtons uses this to hide the cancel icon in banko mode.
     */
    public void setCancelVisibility(int visibility) {
        cancelIcon.setVisibility(visibility);
    }
}
