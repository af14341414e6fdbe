package unnamed;

import android.view.ViewTreeObserver;

import com.lorberix.mea.android.ui.views.MTSQuickReturnLinearLayout;

/**
 * Applies a visibility change that had to wait for the layout's height, once, just before the
 * next draw.
 */
public final class QuickReturnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final MTSQuickReturnLinearLayout view;
    final boolean visible;
    final boolean isScrolling;

    public QuickReturnPreDrawListener(MTSQuickReturnLinearLayout view, boolean visible, boolean isScrolling) {
        this.view = view;
        this.visible = visible;
        this.isScrolling = isScrolling;
    }

    @Override
    public final boolean onPreDraw() {
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        }
        MTSQuickReturnLinearLayout.setVisibleAnimated(view, visible, isScrolling);
        return true;
    }
}
