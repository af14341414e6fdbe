/*
 * Fills a green rectangle from the view's top-left corner, sized by the two factors passed to
 * setDim. onDraw scales those factors by fixed pixel multipliers.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.renbefen.bilyoner.R;

/**
 * Draws a rectangle according to the percentage values
 */

public class RectPercentView extends View {
    float width;
    float height;
    Context context;

    public RectPercentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public RectPercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public RectPercentView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The new size appears only on the next draw.
     */
    public void setDim(double w, double h) {
        width = (float) w;
        height = (float) h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint p = new Paint();
        p.setColor(context.getResources().getColor(R.color.green));
        // The width is 50 pixels per unit and the height 15 per unit. For example, setDim(0.5, 2)
        // draws a 25 by 30 pixel rectangle. Unset factors stay 0, so nothing is visible.
        canvas.drawRect(0, 0, 50 * width, 15 * height, p);
        super.onDraw(canvas);
    }

}
