/*
 * Reacts to page changes in the account pager. Each selected page is logged to analytics under the
 * adapter's title for that position. Selecting page 1 also finishes any action mode still open in
 * the withdraw fragment that the activity holds.
 */
package unnamed;

import com.renbefen.bilyoner.activities.hesabim.ActHesabim;
import com.renbefen.bilyoner.fragments.hesabim.FragWithdraw;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

public final class AccountPageChangeListener implements ViewPager.OnPageChangeListener {
    final ActHesabim activity;
    final FragmentPagerAdapter adapter;

    public AccountPageChangeListener(ActHesabim hesabim, FragmentPagerAdapter pagerAdapter) {
        activity = hesabim;
        adapter = pagerAdapter;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void onPageSelected(int position) {
        // The label is the adapter's title for the new position, so the logged name follows the
        // tab text the user sees.
        AnalyticsTracker.trackEvent(ActHesabim.getActivity(activity), "Hesabim", "Ekran", adapter.getPageTitle(position).toString());

        // The fragment is read from the activity each time because BalanceInfoCallback replaces it
        // with a new instance on every balance reply.
        if (position == 1 && ActHesabim.getWithdrawFragment(activity) != null) {
            FragWithdraw withdraw = ActHesabim.getWithdrawFragment(activity);
            if (withdraw.actionMode != null) {
                withdraw.actionMode.finish();
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int position) {}
}
