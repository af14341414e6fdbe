/*
 * Provides two preference tabs, profile first and notification second. Every getItem call creates
 * a new fragment through that page's newInstance, and each page has a fixed title and a tag equal
 * to its fragment's simple class name. Positions outside 0 and 1 throw in getItem but give an
 * empty title or tag.
 */
package unnamed;

import com.renbefen.bilyoner.fragments.tribune.FragTribuneNotificationPreferences;
import com.renbefen.bilyoner.fragments.tribune.FragTribuneProfilePreferences;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.Fragment;

/**
 * <p>Adapter class for the preference screens of the Tribune module.</p>
 */
public final class TribunePreferencesPagerAdapter extends TabFragmentPagerAdapter {

    /**
     * Matches the tag that getItemTag returns for position 0.
     */
    public static final String profileFragmentName = FragTribuneProfilePreferences.class.getSimpleName();

    public TribunePreferencesPagerAdapter(FragmentManager activityHost) {
        super(activityHost);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(final int position) {
        BaseProgressFragment fragment;
        switch (position) {
            case 0:
                fragment = FragTribuneProfilePreferences.newInstance();
                break;
            case 1:
                fragment = FragTribuneNotificationPreferences.newInstance();
                break;
            default:
                throw new UnsupportedOperationException(
                        "There are no more tabs in this layout!"
                                + "Or something might been wrong with position indexes."
                );
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = "";
        switch (position) {
            case 0:
                // The titles are fixed literals rather than resources, so they do not follow the
                // device language.
                title = "Profilim";
                break;
            case 1:
                title = "Bildirim";
                break;
        }
        return title;
    }

    @Override
    public String getItemTag(final int index) {
        // Indexes other than 0 and 1 get an empty tag.
        String tag = "";
        switch (index) {
            case 0:
                tag = FragTribuneProfilePreferences.class.getSimpleName();
                break;
            case 1:
                tag = FragTribuneNotificationPreferences.class.getSimpleName();
                break;
        }
        return tag;
    }
}
