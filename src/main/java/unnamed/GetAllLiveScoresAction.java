/*
 * Fetches all live scores through ActionTask instead of ActionBase. The constructor passes only
 * the response class, no request object is built here, and getActionPath fixes the path to
 * GetAllLiveScores.json.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetAllLiveScoresActionRequest;
import com.renbefen.aesop.Aesop$GetAllLiveScoresActionResponse;

public abstract class GetAllLiveScoresAction extends ActionTask<Aesop$GetAllLiveScoresActionRequest, Aesop$GetAllLiveScoresActionResponse> {
    public GetAllLiveScoresAction(Context context) {
        super(context, Aesop$GetAllLiveScoresActionResponse.class);
    }

    @Override
    protected final String getActionPath() {
        return "GetAllLiveScores.json";
    }
}
