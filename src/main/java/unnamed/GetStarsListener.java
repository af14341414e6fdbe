package unnamed;

import com.renbefen.aesop.Aesop$TribunGetStarsActionResponse;

/**
 * Receives the stars reply or an error signal from GetStarsTask.
 */
public interface GetStarsListener {
    void onStarsLoaded(final Aesop$TribunGetStarsActionResponse response);
    void onStarsError();
}
