/*
 * Tells a SwipeToDismissTouchListener whether the list is being scrolled by touch, through the
 * shared isScrolling flag.
 */
package unnamed;

import android.widget.AbsListView;

public final class SwipeScrollListener implements AbsListView.OnScrollListener {
    final SwipeToDismissTouchListener swipeListener;

    public SwipeScrollListener(SwipeToDismissTouchListener swipeToDismissTouchListener) {
        this.swipeListener = swipeToDismissTouchListener;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * Only state 1 sets the flag. Idle and fling both clear it, so swiping can start again while a
     * fling coasts.
     */
    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Swiping is paused while the user scrolls the list by touch.
        this.swipeListener.isScrolling = scrollState == 1;
    }
}
