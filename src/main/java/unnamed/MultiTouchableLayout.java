/*
 * A LinearLayout that can keep gestures using more than one pointer away from its children. The
 * multitouchable attribute from the MTSViewGroup styleable, read when the layout is inflated from
 * XML, turns this off or on.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.lorberix.mea.android.ui.R;

public class MultiTouchableLayout extends LinearLayout {

    private boolean multitouchable;

    /**
     * This constructor does not read attributes, so multitouchable keeps Java's default of false
     * and multi-pointer events are intercepted.
     */
    public MultiTouchableLayout(Context context) {
        super(context);
    }

    public MultiTouchableLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initAttributes(context, attributeSet);
    }

    @TargetApi(11)
    public MultiTouchableLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initAttributes(context, attributeSet);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet,
                R.styleable.MTSViewGroup, 0, 0);

        try {
            // The attribute defaults to true, so a layout from XML without it passes touches on as
            // usual. The finally block releases the TypedArray even if reading throws.
            multitouchable = typedArray.getBoolean(R.styleable.MTSViewGroup_multitouchable, true);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (multitouchable) {
            return super.onInterceptTouchEvent(event);
        } else {
            // Returning true once two or more pointers are down sends the gesture to this layout's
            // own onTouchEvent, and children get ACTION_CANCEL in its place.
            return event.getPointerCount() > 1 ? true : super.onInterceptTouchEvent(event);
        }
    }
}
