/*
 * Receives the error message when EventCacheLoader fails; it is cleared after one call.
 */
package unnamed;

public interface ErrorListener {
    void onError(String message);
}
