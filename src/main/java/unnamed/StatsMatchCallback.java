/*
 * Stores the match statistics response on the activity and then asks the activity to load the
 * league table.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetMatchStatisticsActionResponse;
import com.renbefen.bilyoner.activities.bulten.ActStatsComments;

public final class StatsMatchCallback extends GetMatchStatisticsAction {

    final ActStatsComments activity;

    public StatsMatchCallback(ActStatsComments comments, Context context, String puId) {
        super(context, puId);
        this.activity = comments;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response) {
        Aesop$GetMatchStatisticsActionResponse statsResponse = (Aesop$GetMatchStatisticsActionResponse) response;
        ActStatsComments.setStatisticsResponse(activity, statsResponse);
        // The league table is requested only after the statistics arrive, so the two loads run one
        // after the other.
        activity.loadLeagueTable();
    }
}
