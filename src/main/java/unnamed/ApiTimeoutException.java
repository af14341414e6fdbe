package unnamed;

/**
 * The application should throw this exception in case of the connection timeout error.
 */
public final class ApiTimeoutException extends Exception {
    /**
     * Carries no message or cause. ActionTask maps it to error code -800.
     */
    public ApiTimeoutException() {
    }
}
