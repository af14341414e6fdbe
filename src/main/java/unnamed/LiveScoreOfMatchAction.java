/*
 * Loads one match's live score and, on success, opens the live score details screen with the
 * returned liveScoreEvent. The match id is kept in matchId and only shapes the action path, while
 * the request itself holds the session id. A 404 error is reported with a message that the match
 * has already been played.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetLiveScoreOfMatchActionRequest;
import com.renbefen.aesop.Aesop$GetLiveScoreOfMatchActionResponse;
import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScoreDetails;
import com.renbefen.bilyoner.R;

public class LiveScoreOfMatchAction extends ActionTask<Aesop$GetLiveScoreOfMatchActionRequest, Aesop$GetLiveScoreOfMatchActionResponse> {
    String matchId;

    public LiveScoreOfMatchAction(Context context, String puId, boolean showProgress)
    {
        super(context, Aesop$GetLiveScoreOfMatchActionResponse.class);
        request = new Aesop$GetLiveScoreOfMatchActionRequest();
        request.sessionId = SessionManager.sessionId;
        matchId = puId;
        if (showProgress) {
            // Progress is requested only when the caller passes showProgress as true.
            showProgress(context.getString(R.string.loadingLiveScore));
        }
    }

    @Override
    public void onSuccess(Aesop$GetLiveScoreOfMatchActionResponse baseActionResponse) {
        context.startActivity(ActLiveScoreDetails.createIntent(context, baseActionResponse.liveScoreEvent));
    }

    @Override
    public void handleError(int i, String str) {
        if (i == 404) {
            // Only the message text changes here. The code 404 still goes on to the base handler.
            str = context.getString(R.string.matchHasAlreadyBeenPlayed);
        }
        super.handleError(i, str);
    }

    @Override
    protected final String getActionPath() {
        // For puId "42" the path is LiveScoreOfMatch_42.json.
        return "LiveScoreOfMatch_" + matchId + ".json";
    }
}
