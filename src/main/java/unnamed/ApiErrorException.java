package unnamed;

/**
 * Thrown by {@link ApiClient} when the server answers with an unexpected response code.
 * {@link ActionTask} catches it in the background and handles it in onPostExecute().
 */
public final class ApiErrorException extends Exception {

    /**
     * <p>The HTTP response code returned by the server. {@link ActionTask} passes it to its
     * <code>handleError</code> method as the error code.</p>
     */
    int errorCode;

    /**
     * The code is kept as received, for example 404 or 500. ActionTask.handleError treats 404 like
     * a network failure.
     */
    public ApiErrorException(int code) {
        this.errorCode = code;
    }
}
