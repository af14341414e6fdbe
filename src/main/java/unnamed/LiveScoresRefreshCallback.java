package unnamed;

/**
 * Told by FragLiveScores each time it sets up pull-to-refresh, that is, on every refresh.
 */
public interface LiveScoresRefreshCallback {
    void onRefresh();
}
