/*
 * Feeds a ViewPager from arrays the fragment owns: pages come from getItems() and titles from
 * tabTitles, while the page count comes from tabTitles alone.
 */
package unnamed;

import com.renbefen.bilyoner.fragments.bulten.FragBulten;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;

public final class BultenPagerAdapter extends FragmentPagerAdapter {
    final FragBulten bulten;

    public BultenPagerAdapter(FragBulten fragBulten, FragmentManager activityHost) {
        super(activityHost);
        this.bulten = fragBulten;
    }

    @Override
    public final Fragment getItem(int position) {
        return this.bulten.getItems()[position];
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.bulten.tabTitles[position];
    }

    @Override
    public final int getCount() {
        // getItems() must hold at least as many fragments as tabTitles has entries, or getItem
        // goes out of bounds at the extra positions.
        return this.bulten.tabTitles.length;
    }
}
