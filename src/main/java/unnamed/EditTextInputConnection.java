/*
 * Wraps the keyboard's input connection so the MTSEditText's keyEventListener sees key events
 * before they are passed on.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.lorberix.mea.android.ui.views.MTSEditText;

public final class EditTextInputConnection extends InputConnectionWrapper {
    final MTSEditText editText;

    public EditTextInputConnection(MTSEditText editText, InputConnection target) {
        super(target, true);
        this.editText = editText;
    }

    @Override
    public final boolean sendKeyEvent(KeyEvent event) {
        // A true result from the listener stops the event here, because || skips
        // super.sendKeyEvent. A false result, or no listener, passes the event to the wrapped
        // connection.
        return (editText.keyEventListener != null ? editText.keyEventListener.onKeyEvent(): false)
                || super.sendKeyEvent(event);
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // A single-character backspace arrives as deleteSurroundingText(1, 0) and is turned into
        // DEL down and up key events so the listener can handle it. The non-short-circuit | sends
        // both events even when the first one is consumed.
        if (beforeLength == 1 && afterLength == 0) {
            return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    | sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }

        return super.deleteSurroundingText(beforeLength, afterLength);
    }
}
