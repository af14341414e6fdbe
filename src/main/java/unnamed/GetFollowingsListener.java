package unnamed;

import com.renbefen.aesop.Aesop$TribunGetFollowingsActionResponse;

/**
 * Receives either the followings reply or a bare error signal from GetFollowingsTask.
 */
public interface GetFollowingsListener {
    void onFollowingsLoaded(final Aesop$TribunGetFollowingsActionResponse response);
  	void onFollowingsError();
}
