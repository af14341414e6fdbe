/*
 * Receives RemovePhotoAction's outcome: the photo response or a bare error signal.
 */
package unnamed;

import com.renbefen.aesop.Aesop$TribunPhotoActionResponse;

public interface RemovePhotoCallback {
	void onPhotoRemoved(Aesop$TribunPhotoActionResponse response);
	void onRemoveError();
}
