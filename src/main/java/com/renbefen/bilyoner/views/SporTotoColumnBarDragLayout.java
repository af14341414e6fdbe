/*
 * LinearLayout that lets its first child be dragged through a ViewDragHelper. The helper's
 * callback is a ColumnBarDragCallback built with this layout. Intercepted and direct touch events
 * both feed the helper. Static accessors expose the drag view and slide listener to other classes.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.ColumnBarDragCallback;
import android.support.v4.widget.ViewDragHelper;
import android.support.v4.view.MotionEventCompat;
import unnamed.OnSlideProgressListener;

public class SporTotoColumnBarDragLayout extends LinearLayout {
    /**
     * Sensitivity 1f is the helper's standard touch slop.
     */
    private final ViewDragHelper dragHelper = ViewDragHelper.create(this, 1f, new ColumnBarDragCallback(this, (byte) 0));
    public View dragView;
    /**
     * Set on every event that reaches onTouchEvent. Nothing here ever clears it.
     */
    public boolean touched;
    private OnSlideProgressListener listener;

    public static View getDragView(final SporTotoColumnBarDragLayout target) {
        return target.dragView;
    }

    public static OnSlideProgressListener getListener(final SporTotoColumnBarDragLayout target) {
        return target.listener;
    }

    public SporTotoColumnBarDragLayout(final Context context) {
        this(context, null);
    }

    public SporTotoColumnBarDragLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SporTotoColumnBarDragLayout(final Context context, final AttributeSet attrs, final int defaultStyle) {
        super(context, attrs, defaultStyle);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Assigned only after inflation, so a layout built in code has no drag view unless the
        // field is set directly.
        dragView = this.getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);
        final boolean interceptForDrag;
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Ending the gesture releases any capture the helper started, and the event is
                // left to children.
                dragHelper.cancel();
                interceptForDrag = false;
                break;
            }
            default: {
                // For other actions, the helper decides whether a drag has started and the layout
                // should take over.
                interceptForDrag = dragHelper.shouldInterceptTouchEvent(ev);
            }
        }
        return interceptForDrag;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        touched = true;
        dragHelper.processTouchEvent(event);
        // Always consuming keeps the rest of the gesture arriving here, so the helper sees it
        // through to UP.
        return true;
    }

    public void setListener(OnSlideProgressListener listener) {
        this.listener = listener;
    }
}
