/*
 * Defines the three statistics tabs, each with a fixed title, icon and fragment. Fragments are
 * built from the responses stored on the activity. Position 0 gets past matches, stats, the league
 * table and the match puId; 1 gets the comments and puId; 2 gets smartInfo and puId through
 * FragSmartInfo.newInstance. getItem reads the stored statistics response, so it must only be
 * called after that response has been set.
 */
package unnamed;

import android.os.Bundle;

import com.renbefen.bilyoner.activities.bulten.ActStatsComments;
import com.renbefen.bilyoner.fragments.bulten.FragComments;
import com.renbefen.bilyoner.fragments.bulten.FragSmartInfo;
import com.renbefen.bilyoner.fragments.bulten.FragStats;
import com.renbefen.bilyoner.R;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.Fragment;

public final class StatsPagerAdapter extends BaseFragment {

    final ActStatsComments activity;

    public StatsPagerAdapter(ActStatsComments comments, FragmentManager host) {
        super(host);
        this.activity = comments;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
		String title;
		switch (position) {
		case 0:
			title = "Istatistikler";
			break;
		case 1:
			title = "Yorumlar";
			break;
		case 2:
			title = "Akilli Analiz";
			break;
		default:
			// Positions outside 0 to 2 get an empty title.
			title = "";
			break;
		}
		return title;
	}

    @Override
    public final int getCount() {
		return 3;
	}

    @Override
    public final Fragment getItem(int position) {
		// Stays null for any position other than 0, 1 or 2; getCount keeps requests within that
		// range.
		Fragment fragment = null;
		Bundle bundle = new Bundle();
		switch (position) {
		case 0:
			fragment = new FragStats();
			bundle.putSerializable("pastMatches", ActStatsComments.getStatisticsResponse(activity).pastMatches);
			bundle.putSerializable("stats", ActStatsComments.getStatisticsResponse(activity).stats);
			// May be null when the league table request failed.
			bundle.putSerializable("leagueTableResponse", ActStatsComments.getLeagueTableResponse(activity));
			bundle.putSerializable("puId", ActStatsComments.getMatchData(activity).puId);
			fragment.setArguments(bundle);
			break;
		case 1:
			fragment = new FragComments();
			bundle.putSerializable("comments", ActStatsComments.getStatisticsResponse(activity).comments);
			bundle.putSerializable("puId", ActStatsComments.getMatchData(activity).puId);
			fragment.setArguments(bundle);
			break;
		case 2:
			fragment = FragSmartInfo.newInstance(ActStatsComments.getStatisticsResponse(activity).smartInfo, ActStatsComments.getMatchData(activity).puId);
			break;
		}
		return fragment;
	}

    @Override
    public final int getPageIconResId(int position) {
		// Zero, with no drawable, is returned for positions outside 0 to 2.
		int resId = 0;
		switch (position) {
		case 0:
			resId = R.drawable.ic_action_line_chart;
			break;
		case 1:
			resId = R.drawable.ic_action_chat;
			break;
		case 2:
			resId = R.drawable.ic_action_idea;
			break;
		}
		return resId;
	}
}
