package unnamed;

/**
 * Receives the unseen feed count after each tribune feed poll.
 */
public interface UnseenFeedListener {

    public void onUnseenCountChanged(int count);
}
