package unnamed;

import com.renbefen.aesop.Aesop$TribunGetNotificationActorsActionResponse;

/**
 * Receives the notification actors reply, or a plain error signal with no details.
 */
public interface GetNotificationActorsListener {
    void onNotificationActorsLoaded(final Aesop$TribunGetNotificationActorsActionResponse response);
  	void onNotificationActorsError();
}
