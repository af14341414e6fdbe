/*
 * Supplies a six-page tabbed pager with an icon for each page. getItem creates each page's
 * fragment on its first request and keeps it in a field, so repeated calls for a position return
 * the same instance. instantiateItem also records the fragment the base class returns for each
 * position in registeredFragments, so callers can reach a live page by its index.
 */
package unnamed;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.renbefen.bilyoner.fragments.tribune.FragTribuneSearch;
import com.renbefen.bilyoner.R;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.Fragment;

public final class TribuneTabsPagerAdapter extends BaseFragment {

    private TribuneAllCouponsPage summaryFragment;
    private TribunePageOneFragment listFragment;
    private TribunePageTwoFragment statsFragment;
    private TribunePageThreeFragment chartFragment;
    private TribunePageFiveFragment notesFragment;
    private FragTribuneSearch searchFragment;

    /**
     * Keyed by position; a later instantiateItem for the same position overwrites the earlier
     * entry.
     */
    public SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public TribuneTabsPagerAdapter(FragmentManager activityHost) {
        super(activityHost);
    }

    @Override
    public int getCount() {
        return 6;
    }

    @Override
    public Fragment getItem(final int position) {
        // Stays null for positions outside 0 to 5.
        BaseProgressFragment fragment = null;
        switch (position) {
            case 0:
                // Position 0 uses summaryFragment and 1 listFragment, and so on up to 5, which
                // uses searchFragment; the page class numbers do not match the positions, so
                // position 4 holds TribunePageFiveFragment.
                if (summaryFragment == null) {
                    summaryFragment = new TribuneAllCouponsPage();
                }
                fragment = summaryFragment;
                break;
            case 1:
                if (listFragment == null) {
                    listFragment = new TribunePageOneFragment();
                }
                fragment = listFragment;
                break;
            case 2:
                if (statsFragment == null) {
                    statsFragment = new TribunePageTwoFragment();
                }
                fragment = statsFragment;
                break;
            case 3:
                if (chartFragment == null) {
                    chartFragment = new TribunePageThreeFragment();
                }
                fragment = chartFragment;
                break;
            case 4:
                if (notesFragment == null) {
                    notesFragment = new TribunePageFiveFragment();
                }
                fragment = notesFragment;
                break;
            case 5:
                if (searchFragment == null) {
                    searchFragment = new FragTribuneSearch();
                }
                fragment = searchFragment;
                break;
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Records the base class's result for this position and then returns it unchanged.
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getPageIconResId(int position) {
        // Stays 0 for positions that have no icon.
        int iconResId = 0;
        switch (position) {
            case 0:
                iconResId = R.drawable.ic_pager_coupon_all;
                break;
            case 1:
                iconResId = R.drawable.ic_pager_coupon_summary;
                break;
            case 2:
                iconResId = 2130838089;
                break;
            case 3:
                iconResId = R.drawable.ic_pager_coupon_betstats;
                break;
            case 4:
                iconResId = R.drawable.ic_pager_notes;
                break;
            case 5:
                iconResId = R.drawable.ic_pager_coupon_search;
                break;
        }
        return iconResId;
    }
}
