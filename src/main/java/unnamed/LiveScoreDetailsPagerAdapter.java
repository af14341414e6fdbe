/*
 * Supplies a single summary tab for the live score details pager. The summary fragment is created
 * lazily and kept on the activity, so every getItem call returns that same instance. It is built
 * with the activity's live score event at that moment as its argument.
 */
package unnamed;

import android.os.Bundle;

import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScoreDetails;
import com.renbefen.bilyoner.fragments.canliSonuclar.FragLiveScoreSummary;
import com.renbefen.bilyoner.R;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;

public final class LiveScoreDetailsPagerAdapter extends FragmentPagerAdapter {

    final ActLiveScoreDetails activity;

    public LiveScoreDetailsPagerAdapter(ActLiveScoreDetails details, FragmentManager host) {
        super(host);
        this.activity = details;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Every position gets the same title, which matches getCount returning 1.
        return activity.getString(R.string.actLiveScoreDetails_tabTitle_Ozet);
    }

    @Override
    public final int getCount() {
        return 1;
    }

    @Override
    public final Fragment getItem(int position) {
        // Arguments are captured only at first creation; event updates stored on the activity
        // later do not reach the fragment through this bundle.
        if (activity.summaryFragment == null) {
            activity.summaryFragment = new FragLiveScoreSummary();
            Bundle bundle = new Bundle();
            bundle.putSerializable("liveScoreEvent", ActLiveScoreDetails.getLiveScoreEvent(activity));
            activity.summaryFragment.setArguments(bundle);
        }
        return activity.summaryFragment;
    }
}
