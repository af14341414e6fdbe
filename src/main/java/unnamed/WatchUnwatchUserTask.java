/*
 * Watches or unwatches a user, with one request type serving both. The constructor converts the
 * numeric user id to a string and sets the isWatch flag. onResponse casts the reply and passes it
 * to the empty onWatchUnwatchResponse hook.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunWatchUnwatchUserActionRequest;
import com.renbefen.aesop.Aesop$TribunWatchUnwatchUserActionResponse;

public class WatchUnwatchUserTask extends TribunActionTask {
	@Override
	protected final String getJsonFileName() {
		return "TribunWatchUnwatch.json";
	}

	@Override
	public final void initRequest() {
		this.request = new Aesop$TribunWatchUnwatchUserActionRequest();
	}
	
	@Override
	public void onResponse(final Aesop$BaseActionResponse response) {
		// This cast assumes the reply is of the response class passed to super in the constructor.
		final Aesop$TribunWatchUnwatchUserActionResponse actionResponse = (Aesop$TribunWatchUnwatchUserActionResponse)response;
		this.onWatchUnwatchResponse(actionResponse);
	}
	
	public void onWatchUnwatchResponse(final Aesop$TribunWatchUnwatchUserActionResponse response) {}
	
	public WatchUnwatchUserTask(final Context context, final long userId, final boolean isWatch) {
		// A user id of 42 is sent as the string "42".
		super(context, Aesop$TribunWatchUnwatchUserActionResponse.class);
		((Aesop$TribunWatchUnwatchUserActionRequest)this.request).userId = String.valueOf(userId);
		((Aesop$TribunWatchUnwatchUserActionRequest)this.request).isWatch = isWatch;
		this.showErrorDialogs = true;
	}
}
