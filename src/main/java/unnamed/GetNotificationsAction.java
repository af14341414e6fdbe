/*
 * Requests Tribun notifications and passes the response, or a failure, to a
 * GetNotificationsCallback. Before the request is sent, callers can set the followings flag and a
 * count of 10 on it. Both setters cast request, so initRequest must have created it first.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunGetNotificationsActionRequest;
import com.renbefen.aesop.Aesop$TribunGetNotificationsActionResponse;

public final class GetNotificationsAction extends TribunActionTask {
	private GetNotificationsCallback listener;

	public GetNotificationsAction(Context context, GetNotificationsCallback callback) {
		super(context, Aesop$TribunGetNotificationsActionResponse.class);
		listener = callback;
	}

	@Override
	public void initRequest() {
		request = new Aesop$TribunGetNotificationsActionRequest();
	}

	@Override
	protected String getJsonFileName() {
		return "TribunGetNotifications.json";
	}

	@Override
	public void onError(int code, String message) {
		// Base error handling runs first and the listener is told afterwards; the listener
		// receives no code or message.
		super.onError(code, message);

		listener.onError();
	}

	@Override
	public void onResponse(Aesop$BaseActionResponse response) {
		Aesop$TribunGetNotificationsActionResponse notificationsResponse = (Aesop$TribunGetNotificationsActionResponse)response;

		listener.onLoaded(notificationsResponse);
	}

	public void setFollowings(boolean followings) {
		((Aesop$TribunGetNotificationsActionRequest)request).followings = followings;
	}

	/**
	 * The count is fixed at 10 because this setter takes no argument.
	 */
	public void setCountToTen() {
		((Aesop$TribunGetNotificationsActionRequest)request).count = 10;
	}

}
