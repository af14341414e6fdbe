package unnamed;

import android.support.v7.widget.RecyclerView;

import com.lorberix.mea.android.ui.views.MTSQuickReturnLinearLayout;

/**
 * Hides the quick-return layout while the list scrolls down and shows it again on scrolling up.
 */
public final class QuickReturnScrollListener extends RecyclerView.OnScrollListener {
    final MTSQuickReturnLinearLayout view;

    public QuickReturnScrollListener(MTSQuickReturnLinearLayout view) {
        this.view = view;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            view.updateVisibility(false, true, false);
        } else if (dy < 0) {
            view.updateVisibility(true, true, false);
        }
    }
}
