package unnamed;

/**
 * Receives the outcome of a server action on the main thread, with progress show/hide around it.
 */
public interface ActionCallback {

    void onResult(Object response);

    void onError(int errorCode, String errorMessage);

    void showProgressDialog();

    void hideProgressDialog();

    void showMessage(String message);
}
