/*
 * Supplies the account pager with its fragments and tab titles, all read from the activity. The
 * page count is the length of the activity's tab title array. Position 0 returns the withdraw
 * fragment and position 1 the invest fragment.
 */
package unnamed;

import com.renbefen.bilyoner.activities.hesabim.ActHesabim;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public final class AccountPagerAdapter extends FragmentPagerAdapter {
    final ActHesabim activity;

    public AccountPagerAdapter(ActHesabim hesabim, FragmentManager host) {
        super(host);
        activity = hesabim;
    }

    @Override
    public final Fragment getItem(int position) {
        switch (position) {
            default:
                return null;

            case 0:
                return ActHesabim.getWithdrawFragment(activity);

            case 1:
                return ActHesabim.getInvestFragment(activity);
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Indexes the same array whose length getCount returns, so every position below the count
        // has a title.
        return ActHesabim.getTabTitles(activity)[position];
    }

    @Override
    public final int getCount() {
        return ActHesabim.getTabTitles(activity).length;
    }
}
