/*
 * Login task tied to a login view that reports outcomes to SessionManager. A response marks the
 * connection as up and an error marks it as down, while the progress-dialog hook is used to flag
 * the session as ready.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$LoginActionResponse;
import com.renbefen.bilyoner.views.BilyonerLoginAction;

public final class LoginCallback extends LoginAction {
    final BilyonerLoginAction action;

    /**
     * @param action
     * @param context
     * @param username
     * @param password
     * @param typeId
     */
    public LoginCallback(BilyonerLoginAction action, Context context, String username, String password, int typeId) {
        super(context, username, password, typeId);
        this.action = action;
    }

    @Override
    public final void onLoginResponse(Aesop$LoginActionResponse response) {
        super.onLoginResponse(response);
        SessionManager.notifyConnectionChanged(true);
    }

    @Override
    public final void showProgressDialog() {
        // This override never calls super, so no dialog is shown from here. The flag is set before
        // the notification so that listeners already see it as true.
        SessionManager.sessionReady = true;
        SessionManager.notifySessionReady();
    }

    @Override
    public final void onError(int errorCode, String message) {
        // Only codes -999, -900 and -10 reach the base error handling; any other code is swallowed
        // here, though the connection is still marked down below.
        switch (errorCode) {
            case -999:
            case -900:
            case -10:
                super.onError(errorCode, message);
                break;
            default:
                break;
        }
        SessionManager.notifyConnectionChanged(false);
    }
}
