/*
 * Implemented by callers that want to know when a serial's ticket dialog closes.
 */
package unnamed;

public interface SerialDismissCallback {
    void onDismissed();
}
