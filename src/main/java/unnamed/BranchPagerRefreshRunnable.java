/*
 * Refreshes the live-scores fragment shown under the pager's selected tab when run. The child
 * fragment is found by the tab host's current tab tag, so each tab's fragment must be registered
 * under its tab's tag. If no fragment has that tag, nothing is refreshed.
 */
package unnamed;

import com.renbefen.bilyoner.fragments.canliSonuclar.FragLiveScores;
import com.renbefen.bilyoner.fragments.canliSonuclar.FragmentLiveScoresBranchPager;

public final class BranchPagerRefreshRunnable implements Runnable {
    final FragmentLiveScoresBranchPager pager;

    public BranchPagerRefreshRunnable(FragmentLiveScoresBranchPager fragmentLiveScoresBranchPager) {
        this.pager = fragmentLiveScoresBranchPager;
    }

    public final void run() {
        // Refresh the fragment of the currently selected tab, if it exists
        FragLiveScores fragLiveScores = (FragLiveScores) this.pager.getChildFragmentManager().findFragmentByTag(this.pager.tabHost.getCurrentTabTag());
        if (fragLiveScores != null) {
            fragLiveScores.refresh();
        }
    }
}
