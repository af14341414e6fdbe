/*
 * A BetButton variant used as a non-clickable display for handicap or limit bets. initPaints
 * recolours the base class's paints, and the two setters switch the bet type between HANDICAP and
 * LIMIT, passing a ratio string.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.renbefen.bilyoner.R;

import unnamed.BetType;
import android.support.v4.content.ContextCompat;

public class HandicapButton extends BetButton {
    public HandicapButton(Context context) {
        this(context, null);
    }

    public HandicapButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HandicapButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts in HANDICAP mode, reusing whatever ratio getBetRatio holds once the superclass
        // constructor has finished.
        setHandicapRatio(getBetRatio());
    }

    @Override
    protected final void initPaints() {
        super.initPaints();
        // With clickable off, this view does not consume taps, so they go to its parent.
        setClickable(false);

        // The main, middle and right paints share one colour resource; only the divider uses
        // white_faded.
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), 2131558703));
        mainPaint.setColor(ContextCompat.getColor(getContext(), 2131558701));
        middlePaint.setColor(ContextCompat.getColor(getContext(), 2131558701));
        rightPaint.setColor(ContextCompat.getColor(getContext(), 2131558701));
        dividerPaint.setColor(ContextCompat.getColor(getContext(), R.color.white_faded));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Adds nothing to drawing; all of it comes from BetButton.
        super.onDraw(canvas);
    }

    public void setHandicapRatio(String betRatio) {
        setBetType(BetType.HANDICAP, betRatio);
    }

    public void setLimitRatio(String betRatio) {
        setBetType(BetType.LIMIT, betRatio);
    }
}
