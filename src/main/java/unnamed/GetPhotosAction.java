/*
 * Requests the Tribun photos for one team and passes the response to a GetPhotosCallback. Progress
 * display is off, and errors reach only the callback because the base onError is not called.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunGetPhotosActionRequest;
import com.renbefen.aesop.Aesop$TribunGetPhotosActionResponse;

public final class GetPhotosAction extends TribunActionTask {
	private GetPhotosCallback callback;

	public GetPhotosAction(Context context, String teamName, GetPhotosCallback callback) {
		// Setting teamName below needs request to already be a TribunGetPhotosActionRequest once
		// super returns.
		super(context, Aesop$TribunGetPhotosActionResponse.class);

		((Aesop$TribunGetPhotosActionRequest)request).teamName = teamName;
		this.callback = callback;
		progressDisabled = true;
	}

	@Override
	public void initRequest() {
		request = new Aesop$TribunGetPhotosActionRequest();
	}

	@Override
	protected String getJsonFileName() {
		return "TribunGetPhotos.json";
	}

	@Override
	public void onError(int code, String message) {
		callback.onError();
	}

	@Override
	public void onResponse(Aesop$BaseActionResponse response) {
		Aesop$TribunGetPhotosActionResponse photoResponse = (Aesop$TribunGetPhotosActionResponse)response;

		callback.onPhotosLoaded(photoResponse);
	}
}
