package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Soft keyboard state, judged like KeyboardVisibilityDetector: shown while it covers more than a
 * quarter of the window.
 */
public final class KeyboardUtils {

    public static boolean isKeyboardShown(View view) {
        View rootView = view.getRootView();
        Rect frame = new Rect();
        rootView.getWindowVisibleDisplayFrame(frame);
        int windowHeight = rootView.getHeight();
        return windowHeight - frame.bottom > windowHeight / 4;
    }
}
