package unnamed;

/**
 * Thrown by ActionTask when the device has no network connection; mapped to error code -900.
 */
public final class NoNetworkException extends Exception {
    public NoNetworkException() {
    }
}
