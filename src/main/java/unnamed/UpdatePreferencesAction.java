/*
 * Sends the given preferences in a Tribun update request and tells an UpdatePreferencesCallback
 * whether the update worked. The response body is not read, so success is only a signal.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunUpdatePreferencesActionRequest;
import com.renbefen.aesop.Aesop$TribunUpdatePreferencesActionResponse;
import com.renbefen.aesop.Aesop$UserPreferences;

public final class UpdatePreferencesAction extends TribunActionTask {
	private UpdatePreferencesCallback callback;

	public UpdatePreferencesAction(Context context, Aesop$UserPreferences preferences, UpdatePreferencesCallback callback) {
		// The preferences are set after super returns, so by then request must already be the
		// update request type.
		super(context, Aesop$TribunUpdatePreferencesActionResponse.class);

		((Aesop$TribunUpdatePreferencesActionRequest)request).preferences = preferences;

		this.callback = callback;
	}

	@Override
	public void initRequest() {
		request = new Aesop$TribunUpdatePreferencesActionRequest();
	}

	@Override
	protected String getJsonFileName() {
		return "TribunUpdatePreferences.json";
	}

	@Override
	public void onError(int code, String message) {
		// The callback is told before the base error handling runs.
		callback.onUpdateError();
		super.onError(code, message);
	}

	@Override
	public void onResponse(Aesop$BaseActionResponse response) {
		callback.onPreferencesUpdated();
	}
}
