/*
 * Loads the league table for the statistics screen, stores the response on the activity and then
 * shows the tabs. An error stores null instead and still shows the tabs, so they appear even when
 * the table could not be loaded.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetLeagueTableResponse;
import com.renbefen.bilyoner.activities.bulten.ActStatsComments;

public final class StatsLeagueTableCallback extends GetLeagueTableAction {

    final ActStatsComments activity;

    public StatsLeagueTableCallback(ActStatsComments comments, Context context, String puId) {
        super(context, puId);
        this.activity = comments;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response) {
        Aesop$GetLeagueTableResponse leagueTableResponse = (Aesop$GetLeagueTableResponse) response;
        ActStatsComments.setLeagueTableResponse(activity, leagueTableResponse);
        ActStatsComments.callShowTabs(activity);
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        // This null is what the stats tab later receives under the leagueTableResponse key.
        ActStatsComments.setLeagueTableResponse(activity, null);
        ActStatsComments.callShowTabs(activity);
    }
}
