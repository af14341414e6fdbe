/*
 * Concrete login request carrying the session id, username, password and keyVersion. The reply is
 * cast and handed to SessionManager.onLoginResponse.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$LoginActionRequest;
import com.renbefen.aesop.Aesop$LoginActionResponse;

public class LoginAction extends ActionBase {
    @Override
    protected final String getJsonFileName() {
        return "Login.json";
    }

    @Override
    public void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        onLoginResponse((Aesop$LoginActionResponse) baseActionResponse);
    }

    /**
     * No progress dialog is built for this request.
     */
    public LoginAction(Context context, String username, String password, int keyVersion) {
        super(context, Aesop$LoginActionResponse.class);
        request = new Aesop$LoginActionRequest();
        ((Aesop$LoginActionRequest) request).sessionId = SessionManager.sessionId;
        ((Aesop$LoginActionRequest) request).username = username;
        ((Aesop$LoginActionRequest) request).password = password;
        ((Aesop$LoginActionRequest) request).keyVersion = keyVersion;
    }

    /**
     * Public and not final, so a subclass can override it; the subclass must call super for
     * SessionManager to be updated.
     */
    public void onLoginResponse(Aesop$LoginActionResponse loginActionResponse) {
        SessionManager.onLoginResponse(loginActionResponse);
    }
}
