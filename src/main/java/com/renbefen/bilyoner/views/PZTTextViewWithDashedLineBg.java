/*
 * PZTTextView that strokes a vertical dashed line down its horizontal center in the text color
 * before the text is drawn. The text therefore always appears over the line.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import unnamed.UiUtils;

public class PZTTextViewWithDashedLineBg extends PZTTextView {
    int centerX, viewHeight;
    Path path = new Path();
    Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PZTTextViewWithDashedLineBg(Context context) {
        this(context, null);
    }

    public PZTTextViewWithDashedLineBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(getCurrentTextColor());
        int thickness = UiUtils.dipToPixels(context, 2);
        // Dash and gap are each 2 dp in pixels, with a phase of 1. The stroke itself is 1 px.
        linePaint.setPathEffect(new DashPathEffect(new float[]{thickness, thickness}, 1));
        linePaint.setStrokeWidth(1);
    }

    /**
     * Only the int overload keeps the line color in step. A ColorStateList set through the other
     * overload leaves the line unchanged.
     */
    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        linePaint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        viewHeight = this.getMeasuredHeight();
        // Example: a width of 201 gives x = 100.
        centerX = (this.getMeasuredWidth() >> 1);
        path.reset();
        path.moveTo(centerX, 0);
        path.lineTo(centerX, viewHeight);
        canvas.drawPath(path, linePaint);
        super.onDraw(canvas);
    }
}
