package unnamed;

import com.renbefen.bilyoner.fragments.bulten.FragBulten;

public final class BultenPagerAdapter extends BaseFragmentManager {
    final FragBulten bulten;

    public BultenPagerAdapter(FragBulten fragBulten, ActivityHost activityHost) {
        super(activityHost);
        this.bulten = fragBulten;
    }

    /**
     * Returns a fragment already held by FragBulten, not a new one. Its array must be at least as
     * long as tabTitles.
     */
    @Override
    public final BaseFragment2 getItem(int position) {
        return FragBulten.getItems(this.bulten)[position];
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.bulten.tabTitles[position];
    }

    /**
     * The page count comes from tabTitles alone.
     */
    @Override
    public final int getCount() {
        return this.bulten.tabTitles.length;
    }
}
