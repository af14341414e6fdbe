/*
 * Callbacks for a login attempt: when it starts, when it finishes, and whether it succeeded.
 */
package unnamed;

public interface LoginStateListener {
    void onLoginStarted();
    void onLoginFinished();
    void onLoginResult(boolean isSuccessful);
}
