/*
 * Asks the MTSEndlessRecyclerView for more items when a downward scroll nears the end of its data.
 * It writes its counts into the view's shared fields, compares them, fires the end-reached
 * listener, and sets the loading flag so the request does not repeat.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;

import com.lorberix.mea.android.ui.views.MTSEndlessRecyclerView;
import android.support.v7.widget.RecyclerView;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
    final MTSEndlessRecyclerView recyclerView;

    public EndlessScrollListener(MTSEndlessRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        if (dy < 0) {
            return;
        }

        // The layout manager must be a LinearLayoutManager, or this cast throws.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        MTSEndlessRecyclerView.setVisibleThreshold(recyclerView, recyclerView.getChildCount());
        MTSEndlessRecyclerView.setTotalItemCount(recyclerView,
                linearLayoutManager.getItemCount()
                        - MTSEndlessRecyclerView.getStaticItemCount(recyclerView));
        MTSEndlessRecyclerView.setPreviousTotal(recyclerView, linearLayoutManager.findFirstVisibleItemPosition());

        // Example: 30 items with 2 static items gives a total of 28, and 8 children give a
        // threshold of 8, so the left side is 20. If the first visible position is 18 and the
        // current page is 2, then 20 <= 20 and loading starts. A true loading flag blocks any
        // further trigger until it is cleared.
        if (!MTSEndlessRecyclerView.isLoading(recyclerView) && (MTSEndlessRecyclerView.getTotalItemCount(recyclerView) - MTSEndlessRecyclerView.getVisibleThreshold(recyclerView))
                <= (MTSEndlessRecyclerView.getPreviousTotal(recyclerView) + MTSEndlessRecyclerView.getCurrentPage(recyclerView))) {
            if (MTSEndlessRecyclerView.getOnEndReachedListener(recyclerView) != null) {
                MTSEndlessRecyclerView.getOnEndReachedListener(recyclerView).onLoadMore();
            }

            MTSEndlessRecyclerView.enableLoading(recyclerView);
        }
    }
}
