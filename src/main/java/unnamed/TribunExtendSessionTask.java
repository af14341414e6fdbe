/*
 * Builds an extend-session request through initRequest with no extra fields and forwards the typed
 * response to onExtendSessionResponse.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunExtendSessionActionRequest;
import com.renbefen.aesop.Aesop$TribunExtendSessionActionResponse;

public class TribunExtendSessionTask extends TribunActionTask {
    public TribunExtendSessionTask(Context context) {
        // No field is set here beyond what initRequest creates.
        super(context, Aesop$TribunExtendSessionActionResponse.class);
    }

    @Override
    protected final String getJsonFileName() {
        return "TribunExtendSession.json";
    }

    @Override
    public final void initRequest() {
        request = new Aesop$TribunExtendSessionActionRequest();
    }

    @Override
    public void onResponse(Aesop$BaseActionResponse response) {
        // The cast assumes the response matches the class passed to super.
        onExtendSessionResponse((Aesop$TribunExtendSessionActionResponse) response);
    }

    /**
     * This method is not final, so a subclass can override it to read the response.
     */
    public void onExtendSessionResponse(Aesop$TribunExtendSessionActionResponse response) {
        // The class name is looked up but not used; the response needs no handling.
        Aesop$TribunExtendSessionActionRequest.class.getSimpleName();
    }
}
