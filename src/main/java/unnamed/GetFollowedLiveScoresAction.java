/*
 * Requests the live scores of followed matches with a request that holds only the session id, and
 * names GetFollowedLiveScores.json as its file.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetFollowedLiveScoresActionRequest;
import com.renbefen.aesop.Aesop$GetFollowedLiveScoresActionResponse;

public abstract class GetFollowedLiveScoresAction extends ActionBase<Aesop$GetFollowedLiveScoresActionRequest, Aesop$GetFollowedLiveScoresActionResponse>
{
    public GetFollowedLiveScoresAction(Context context) {
        super(context, Aesop$GetFollowedLiveScoresActionResponse.class);
        request = new Aesop$GetFollowedLiveScoresActionRequest();
        // The session id is copied when the action is built. A later change in SessionManager does
        // not reach a request that already exists.
        request.sessionId = SessionManager.sessionId;
    }

    @Override
    protected final String getJsonFileName() {
        return "GetFollowedLiveScores.json";
    }
}
