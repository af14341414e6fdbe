/*
 * Gives each tab a new FragPopularBahisItem whose arguments carry one bet list: page 0 gets
 * getPopularBets and every other page gets getSecondaryBets. Titles and count come from tabTitles.
 */
package unnamed;

import android.os.Bundle;

import com.renbefen.bilyoner.fragments.bulten.FragPopularBahis;
import com.renbefen.bilyoner.fragments.bulten.FragPopularBahisItem;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;

public final class PopularBetsPagerAdapter extends FragmentPagerAdapter {
    final FragPopularBahis popularBahis;

    public PopularBetsPagerAdapter(FragPopularBahis fragPopularBahis, FragmentManager activityHost) {
        super(activityHost);
        this.popularBahis = fragPopularBahis;
    }

    @Override
    public final Fragment getItem(int position) {
        FragPopularBahisItem fragPopularBahisItem = new FragPopularBahisItem();
        Bundle bundle = new Bundle();
        // With three titles, positions 1 and 2 would both show the secondary list, since only two
        // lists exist.
        if (position == 0) {
            // Both lists go under the same key, "popularBets", so the item fragment reads one key
            // whatever its tab.
            bundle.putSerializable("popularBets", FragPopularBahis.getPopularBets(this.popularBahis));
        } else {
            bundle.putSerializable("popularBets", FragPopularBahis.getSecondaryBets(this.popularBahis));
        }
        fragPopularBahisItem.setArguments(bundle);
        return fragPopularBahisItem;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.popularBahis.tabTitles[position];
    }

    @Override
    public final int getCount() {
        return this.popularBahis.tabTitles.length;
    }
}
