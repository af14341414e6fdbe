/*
 * Requests long-term events with a request that holds only the session id, and names
 * GetLongTermEvents.json as its file.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetLongTermEventsActionRequest;
import com.renbefen.aesop.Aesop$GetLongTermEventsActionResponse;

public abstract class GetLongTermEventsAction extends ActionBase<Aesop$GetLongTermEventsActionRequest, Aesop$GetLongTermEventsActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "GetLongTermEvents.json";
    }

    public GetLongTermEventsAction(Context context) {
        super(context, Aesop$GetLongTermEventsActionResponse.class, 0);
        this.request = new Aesop$GetLongTermEventsActionRequest();
        this.request.sessionId = SessionManager.sessionId;
    }
}
