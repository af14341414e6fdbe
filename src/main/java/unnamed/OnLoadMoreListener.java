package unnamed;

/**
 * Listener interface for finding End-of-list in RecyclerView
 */
public interface OnLoadMoreListener {
    /**
     * Called once each time the end is reached while not loading.
     */
    void onLoadMore();
}
