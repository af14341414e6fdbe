/*
 * Loads statistics for one match. The puId goes into the request and is also kept in a field so
 * the file name can include it.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetMatchStatisticsActionRequest;
import com.renbefen.aesop.Aesop$GetMatchStatisticsActionResponse;

public abstract class GetMatchStatisticsAction extends ActionBase<Aesop$GetMatchStatisticsActionRequest, Aesop$GetMatchStatisticsActionResponse>
{
    private String puId;

    public GetMatchStatisticsAction(Context context, String puId) {
        super(context, Aesop$GetMatchStatisticsActionResponse.class, 0);
        request = new Aesop$GetMatchStatisticsActionRequest();
        request.sessionId =SessionManager.sessionId;
        request.puId = puId;
        this.puId = puId;
    }

    @Override
    protected final String getJsonFileName() {
        // For puId "42" this gives MatchStatistics_42.json. A null puId gives
        // MatchStatistics_null.json.
        return "MatchStatistics_" + puId + ".json";
    }
}
