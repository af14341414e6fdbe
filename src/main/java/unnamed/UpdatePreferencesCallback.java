/*
 * Receives UpdatePreferencesAction results: a success signal or an error signal, neither carrying
 * data.
 */
package unnamed;

public interface UpdatePreferencesCallback {
	void onPreferencesUpdated();
	void onUpdateError();
}
