/*
 * Sends a Tribun choose-photo request carrying a team name and a photo name, and reports the
 * result to a ChoosePhotoCallback. Progress display is turned off, and errors go to the callback
 * without running the base onError.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunChoosePhotoActionRequest;
import com.renbefen.aesop.Aesop$TribunPhotoActionResponse;

public final class ChoosePhotoAction extends TribunActionTask {
	private ChoosePhotoCallback callback;

	public ChoosePhotoAction(Context context, String teamName, String photoName, ChoosePhotoCallback callback) {
		// The casts below need request to already hold a TribunChoosePhotoActionRequest, as
		// initRequest creates, once super returns.
		super(context, Aesop$TribunPhotoActionResponse.class);

		((Aesop$TribunChoosePhotoActionRequest)request).teamName = teamName;
		((Aesop$TribunChoosePhotoActionRequest)request).photoName = photoName;
		this.callback = callback;
		progressDisabled = true;
	}

	@Override
	protected String getJsonFileName() {
		return "TribunChoosePhoto.json";
	}

	@Override
	public void initRequest() {
		request = new Aesop$TribunChoosePhotoActionRequest();
	}

	@Override
	public void onError(int code, String message) {
		// The code and message are dropped, and the base error handling is skipped.
		callback.onError();
	}

	@Override
	public void onResponse(Aesop$BaseActionResponse response) {
		Aesop$TribunPhotoActionResponse photoResponse = (Aesop$TribunPhotoActionResponse)response;

		callback.onPhotoChosen(photoResponse);
	}
}
