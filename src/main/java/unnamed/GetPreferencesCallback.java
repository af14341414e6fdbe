/*
 * Receives GetPreferencesAction results: the loaded preferences response or an error signal with
 * no details.
 */
package unnamed;

import com.renbefen.aesop.Aesop$TribunGetPreferencesActionResponse;

public interface GetPreferencesCallback {
	void onPreferencesLoaded(Aesop$TribunGetPreferencesActionResponse response);
	void onPreferencesError();
}
