/*
 * Handles the hello-server response for a login view. After the base class has processed the
 * response, and only if SessionManager then holds a session id, it asks the view to check the
 * session and registers the device through GCMReceiver.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$HelloServerActionResponse;
import com.renbefen.bilyoner.core.GCMReceiver;
import com.renbefen.bilyoner.views.BilyonerLoginAction;

public final class HelloServerCallback extends HelloServerAction {
    final BilyonerLoginAction action;

    public HelloServerCallback(BilyonerLoginAction action, Context context) {
        super(context);
        this.action = action;
    }

    @Override
    public final void onHelloServerResponse(Aesop$HelloServerActionResponse response) {
        super.onHelloServerResponse(response);
        // With a null session id, neither the session check nor the device registration happens.
        if (SessionManager.sessionId != null) {
            action.checkSession();
            GCMReceiver.registerDevice(context);
        }
    }
}
