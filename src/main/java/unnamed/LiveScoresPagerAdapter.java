/*
 * Fragment adapter for the live scores tabs. The tab count and titles come from the activity's
 * title array, and each position builds a branch pager fragment from the tab order entry at the
 * same index. Every instantiated fragment is recorded in the activity's branchPagers map and
 * removed on destroy, so other code can reach the fragment for a position.
 */
package unnamed;

import android.view.ViewGroup;

import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScores;
import com.renbefen.bilyoner.fragments.canliSonuclar.FragmentLiveScoresBranchPager;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;

public final class LiveScoresPagerAdapter extends FragmentPagerAdapter {

    final ActLiveScores activity;

    public LiveScoresPagerAdapter(ActLiveScores scores, FragmentManager host) {
        super(host);
        this.activity = scores;
    }

    @Override
    public final Fragment getItem(int position) {
        // position indexes both the title and the tab order arrays, so getTabOrder needs at least
        // as many entries as there are titles.
        return FragmentLiveScoresBranchPager.newInstance(ActLiveScores.getTabOrder()[position]);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return ActLiveScores.getTabTitles(activity)[position];
    }

    @Override
    public final int getCount() {
        return ActLiveScores.getTabTitles(activity).length;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        FragmentLiveScoresBranchPager pager = (FragmentLiveScoresBranchPager) super.instantiateItem(container, position);
        // super.instantiateItem may reuse a fragment the FragmentManager already holds instead of
        // calling getItem, so registering here covers both new and reused fragments.
        ActLiveScores.getBranchPagers(activity).put(position, pager);
        return pager;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Removed before the base detaches the fragment, so the map drops the entry as the page
        // goes away.
        ActLiveScores.getBranchPagers(activity).remove(position);
        super.destroyItem(container, position, object);
    }
}
