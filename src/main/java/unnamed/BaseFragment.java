package unnamed;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import com.astuetz.PagerSlidingTabStrip;

/**
 * Passes the manager unchanged to the superclass. Subclasses supply the tab icons (getPageIconResId).
 */
public abstract class BaseFragment extends FragmentPagerAdapter implements PagerSlidingTabStrip.IconTabProvider {
    public BaseFragment(FragmentManager manager) {
        super(manager);
    }
}
