/*
 * Final logout request that sends the session id and the two other session values. The session is
 * reset with true after a reply and with false after any error.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$LogoutActionRequest;
import com.renbefen.aesop.Aesop$LogoutActionResponse;

public final class LogoutAction extends ActionBase {
    @Override
    protected final String getJsonFileName() {
        return "Logout.json";
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        SessionManager.resetSession(true);
    }

    public LogoutAction(Context context) {
        super(context, Aesop$LogoutActionResponse.class);
        request = new Aesop$LogoutActionRequest();
        ((Aesop$LogoutActionRequest) request).sessionId = SessionManager.sessionId;
        ((Aesop$LogoutActionRequest) request).bilyonerCookies = SessionManager.bilyonerCookies;
        ((Aesop$LogoutActionRequest) request).bilyonerSessionId = SessionManager.bilyonerSessionId;
    }

    @Override
    public final void showProgressDialog() {
        // Replaces the progress dialog: wherever the base would show progress, this asks
        // SessionManager to refresh the balance instead.
        SessionManager.notifyBalanceRefresh();
    }

    @Override
    public final void onError(int type, String message) {
        // super runs first, so the dialogs and the -10 session clear happen before the reset. The
        // reset still runs when errors are suppressed.
        super.onError(type, message);
        SessionManager.resetSession(false);
    }
}
