/*
 * Receives ChoosePhotoAction's outcome: a bare error signal or the photo response.
 */
package unnamed;

import com.renbefen.aesop.Aesop$TribunPhotoActionResponse;

public interface ChoosePhotoCallback {
	void onError();
	void onPhotoChosen(Aesop$TribunPhotoActionResponse response);
}
