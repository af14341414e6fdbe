/*
 * Loads the user's Tribun preferences and reports them to a GetPreferencesCallback. Unlike the
 * photo actions, it leaves the progress setting unchanged and runs the base error handling after
 * the callback.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunGetPreferencesActionRequest;
import com.renbefen.aesop.Aesop$TribunGetPreferencesActionResponse;

public final class GetPreferencesAction extends TribunActionTask {
	private GetPreferencesCallback callback;

	public GetPreferencesAction(Context context, GetPreferencesCallback callback) {
		super(context, Aesop$TribunGetPreferencesActionResponse.class);

		this.callback = callback;
	}

	@Override
	public void initRequest() {
		request = new Aesop$TribunGetPreferencesActionRequest();
	}

	@Override
	protected String getJsonFileName() {
		return "TribunGetPreferences.json";
	}

	@Override
	public void onError(int code, String message) {
		// The callback learns of the failure before the base handling runs.
		callback.onPreferencesError();
		super.onError(code, message);
	}

	@Override
	public void onResponse(Aesop$BaseActionResponse response) {
		Aesop$TribunGetPreferencesActionResponse preferencesResponse = (Aesop$TribunGetPreferencesActionResponse)response;

		callback.onPreferencesLoaded(preferencesResponse);
	}
}
