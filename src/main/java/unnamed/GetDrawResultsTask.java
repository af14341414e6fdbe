/*
 * Asks for the results of one draw, sending only the session id and the draw id, under the
 * MpGetDrawResults.json name.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetDrawResultsActionRequest;
import com.renbefen.aesop.Aesop$GetDrawResultsActionResponse;

public abstract class GetDrawResultsTask extends ActionBase<Aesop$GetDrawResultsActionRequest, Aesop$GetDrawResultsActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "MpGetDrawResults.json";
    }

    /**
     * Abstract, so it must be subclassed; drawId is sent unchanged.
     */
    public GetDrawResultsTask(Context context, String drawId) {
        super(context, Aesop$GetDrawResultsActionResponse.class);
        request = new Aesop$GetDrawResultsActionRequest();
        request.sessionId = SessionManager.sessionId;
        request.drawId = drawId;
    }
}
