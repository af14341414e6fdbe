/*
 * Makes taps on the right compound drawable of an MTSEditText take the touch. A finger lift whose
 * raw x is inside the drawable's width from the edit text's right edge returns true so that touch
 * is consumed, and every other event returns false and goes on to the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.lorberix.mea.android.ui.views.MTSEditText;

public final class EditTextDrawableClickListener implements View.OnTouchListener {
    final MTSEditText editText;

    public EditTextDrawableClickListener(MTSEditText editText) {
        this.editText = editText;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // For example, with the right edge at 500 and a drawable 48 wide, a lift at x of 452 or
        // more counts as a drawable tap.
        if (event.getAction() == MotionEvent.ACTION_UP && MTSEditText.getRightDrawable(editText) != null &&
                event.getRawX() >= (editText.getRight() - MTSEditText.getRightDrawable(editText).getBounds().width())) {
            if (MTSEditText.getRightDrawableClickListener(editText) != null) {
                MTSEditText.getRightDrawableClickListener(editText);
            }

            return true;
        }
        return false;
    }
}
