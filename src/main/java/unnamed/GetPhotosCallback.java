/*
 * Receives GetPhotosAction results: the photos response or a bare error signal.
 */
package unnamed;

import com.renbefen.aesop.Aesop$TribunGetPhotosActionResponse;

public interface GetPhotosCallback {
	void onError();
	void onPhotosLoaded(Aesop$TribunGetPhotosActionResponse response);
}
