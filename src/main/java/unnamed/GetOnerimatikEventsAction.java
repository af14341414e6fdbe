/*
 * Fetches Onerimatik events with a plain base request carrying the current session id and passes
 * the result to an optional callback. Error dialogs are off, and both the response path and the
 * error path skip the callback when it is null.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionRequest;
import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetOnerimatikEventsActionResponse;

public final class GetOnerimatikEventsAction extends ActionBase {
	private GetOnerimatikEventsCallback callback;

	public GetOnerimatikEventsAction(Context context, GetOnerimatikEventsCallback callback) {
		super(context, Aesop$GetOnerimatikEventsActionResponse.class, 0);

		showErrorDialogs = false;

		this.callback = callback;

		request = new Aesop$BaseActionRequest();
		// The session id is read once at construction, so this instance does not pick up a session
		// that starts later.
		request.sessionId = SessionManager.sessionId;
	}

	@Override
	public void onResponse(Aesop$BaseActionResponse response) {
		Aesop$GetOnerimatikEventsActionResponse eventsResponse = (Aesop$GetOnerimatikEventsActionResponse)response;

		if(callback != null) {
			callback.onEventsLoaded(eventsResponse);
		}
	}

	@Override
	protected String getJsonFileName() {
		return "GetOnerimatikEvents.json";
	}

	@Override
	public void onError(int code, String message) {
		// The callback is told before the base error handling runs.
		if(callback != null) {
			callback.onEventsError();
		}
		super.onError(code, message);
	}
}
