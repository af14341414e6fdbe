package unnamed;

import com.renbefen.aesop.Aesop$TribunGetFollowersActionResponse;

/**
 * Receives either the followers reply or a bare error signal from GetFollowersTask.
 */
public interface GetFollowersListener {
    void onFollowersLoaded(final Aesop$TribunGetFollowersActionResponse response);
  	void onFollowersError();
}
