/*
 * Receives GetNotificationsAction results: the loaded response or a bare error signal.
 */
package unnamed;

import com.renbefen.aesop.Aesop$TribunGetNotificationsActionResponse;

public interface GetNotificationsCallback {
	void onError();
	void onLoaded(Aesop$TribunGetNotificationsActionResponse response);
}
