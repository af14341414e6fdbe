/*
 * Asks for the address of one stream, which the event, stream and vendor ids identify. Besides the
 * session id, the request copies two more session values from SessionManager when the action is
 * built: cookies and a second session id.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetLiveStreamUrlActionRequest;
import com.renbefen.aesop.Aesop$GetLiveStreamUrlActionResponse;

public abstract class GetLiveStreamUrlAction extends ActionBase<Aesop$GetLiveStreamUrlActionRequest, Aesop$GetLiveStreamUrlActionResponse>
{
    public GetLiveStreamUrlAction(Context context, int eventId, int streamId, int vendorId) {
        super(context, Aesop$GetLiveStreamUrlActionResponse.class);
        request = new Aesop$GetLiveStreamUrlActionRequest();
        request.sessionId = SessionManager.sessionId;
        request.bilyonerCookies = SessionManager.bilyonerCookies;
        request.bilyonerSessionId = SessionManager.bilyonerSessionId;
        // The three ids pass through unchanged, with no range check here.
        request.eventId = eventId;
        request.streamId = streamId;
        request.vendorId = vendorId;
    }

    @Override
    protected final String getJsonFileName() {
        return "GetLiveStreamUrl.json";
    }
}
