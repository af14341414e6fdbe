/*
 * Implemented by callers that want to know when a serial's ticket dialog appears.
 */
package unnamed;

public interface SerialShowCallback {
    void onShown();
}
