package unnamed;

import com.renbefen.aesop.Aesop$TribunFeedActionResponse;

/**
 * Receives feed replies along with the task that produced them, or an error signal.
 */
public interface FeedListener {
    void onFeedLoaded(final FeedBaseTask task, final Aesop$TribunFeedActionResponse response);
    void onFeedError();
}
