/*
 * Removes the user's Tribun photo with a plain base Tribun request and reports the outcome to a
 * RemovePhotoCallback. Progress display is off, and errors reach only the callback because the
 * base onError is not called.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$BaseTribunActionRequest;
import com.renbefen.aesop.Aesop$TribunPhotoActionResponse;

public final class RemovePhotoAction extends TribunActionTask {
	private RemovePhotoCallback callback;

	public RemovePhotoAction(Context context, RemovePhotoCallback callback) {
		super(context, Aesop$TribunPhotoActionResponse.class);

		this.callback = callback;
		progressDisabled = true;
	}

	@Override
	public void initRequest() {
		request = new Aesop$BaseTribunActionRequest();
	}

	@Override
	protected String getJsonFileName() {
		return "TribunRemovePhoto.json";
	}

	@Override
	public void onError(int code, String message) {
		// The code and message are dropped.
		callback.onRemoveError();
	}

	@Override
	public void onResponse(Aesop$BaseActionResponse response) {
		Aesop$TribunPhotoActionResponse photoResponse = (Aesop$TribunPhotoActionResponse)response;

		callback.onPhotoRemoved(photoResponse);
	}
}
