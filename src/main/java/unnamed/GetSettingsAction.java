/*
 * Request for the settings that carries only the session id; subclasses handle the reply.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetSettingsActionRequest;
import com.renbefen.aesop.Aesop$GetSettingsActionResponse;

public abstract class GetSettingsAction extends ActionBase<Aesop$GetSettingsActionRequest, Aesop$GetSettingsActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "GetSettings.json";
    }

    /**
     * There is no showProgress call, so progressDialog stays null and the progress methods do
     * nothing.
     */
    public GetSettingsAction(Context context) {
        super(context, Aesop$GetSettingsActionResponse.class);
        request = new Aesop$GetSettingsActionRequest();
        ((Aesop$GetSettingsActionRequest) request).sessionId = SessionManager.sessionId;
    }
}
