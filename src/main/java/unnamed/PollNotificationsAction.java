/*
 * Polls Tribun notifications with a plain base Tribun request and passes the typed response to
 * onPolled, which is empty here. Request setup and the file name are final, so subclasses can
 * change only the response and error handling.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$BaseTribunActionRequest;
import com.renbefen.aesop.Aesop$TribunPollNotificationsActionResponse;

public class PollNotificationsAction extends TribunActionTask {

	public PollNotificationsAction(Context context) {
		super(context, Aesop$TribunPollNotificationsActionResponse.class);
	}
	
	@Override
	protected final String getJsonFileName() {
		return "TribunPollNotifications.json";
	}
	
	@Override
	public final void initRequest() {
		request = new Aesop$BaseTribunActionRequest();
	}
	
	@Override
	public void onError(int code, String message) {
		// Only forwards to the base handling.
		super.onError(code, message);
	}
	
	@Override
	public void onResponse(Aesop$BaseActionResponse response) {
		Aesop$TribunPollNotificationsActionResponse pollNotifications 
			= (Aesop$TribunPollNotificationsActionResponse)response;
		
		onPolled(pollNotifications);
	}
	
	/**
	 * Empty hook; the class is not final, so a subclass can override this to use the polled data.
	 */
	public void onPolled(Aesop$TribunPollNotificationsActionResponse response) {}
}
