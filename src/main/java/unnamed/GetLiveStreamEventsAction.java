/*
 * Requests the list of live stream events with a request that holds only the session id.
 * getJsonFileName, declared above the constructor, fixes the file name to
 * GetLiveStreamEvents.json.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetLiveStreamEventsActionRequest;
import com.renbefen.aesop.Aesop$GetLiveStreamEventsActionResponse;

public abstract class GetLiveStreamEventsAction extends ActionBase<Aesop$GetLiveStreamEventsActionRequest, Aesop$GetLiveStreamEventsActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "GetLiveStreamEvents.json";
    }

    public GetLiveStreamEventsAction(Context context) {
        super(context, Aesop$GetLiveStreamEventsActionResponse.class, 0);
        this.request = new Aesop$GetLiveStreamEventsActionRequest();
        this.request.sessionId = SessionManager.sessionId;
    }
}
