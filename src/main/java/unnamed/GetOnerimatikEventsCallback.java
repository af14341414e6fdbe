/*
 * Receives the events response from GetOnerimatikEventsAction, or an error signal without details.
 */
package unnamed;

import com.renbefen.aesop.Aesop$GetOnerimatikEventsActionResponse;

public interface GetOnerimatikEventsCallback {
	void onEventsLoaded(Aesop$GetOnerimatikEventsActionResponse response);
	void onEventsError();
}
