package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the layouts of rootView and tells callback when the soft keyboard shows or hides: the
 * keyboard counts as shown while it covers more than a quarter of the window.
 */
public final class KeyboardVisibilityDetector implements ViewTreeObserver.OnGlobalLayoutListener {
    public View rootView;
    public KeyboardVisibilityListener callback;
    private boolean visible;

    @Override
    public void onGlobalLayout() {
        if (rootView == null || callback == null) {
            return;
        }
        Rect frame = new Rect();
        rootView.getWindowVisibleDisplayFrame(frame);
        int windowHeight = rootView.getRootView().getHeight();
        boolean nowVisible = windowHeight - frame.bottom > windowHeight / 4;
        if (nowVisible != visible) {
            visible = nowVisible;
            callback.onKeyboardVisibilityChanged(nowVisible);
        }
    }
}
