/*
 * Provides two notification tabs, unread first and all second. getItem makes a new fragment on
 * each call, and getItemTag names each tab by its fragment's simple class name. getPageTitle joins
 * the localized tab title with a counter read from TribuneSession at call time. The constructor
 * reads both titles once from string resources.
 */
package unnamed;

import android.content.Context;

import com.renbefen.bilyoner.fragments.tribune.notifications.BaseNotificationsFragment;
import com.renbefen.bilyoner.R;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.Fragment;

/**
 * Adapter class that provides the notification pages
 */
public final class TribuneNotificationsPagerAdapter extends TabFragmentPagerAdapter {
    private String firstTabTitle, secondTabTitle;

    public TribuneNotificationsPagerAdapter(Context context, FragmentManager activityHost) {
        super(activityHost);
        firstTabTitle = context.getString(R.string.tribune_tab_unread);
        secondTabTitle = context.getString(R.string.tribune_tab_all);
    }

    @Override
    public String getItemTag(final int index) {
        // Indexes other than 0 and 1 get an empty tag.
        String tag = "";
        switch (index) {
            case 0:
                tag = UnreadNotificationsFragment.class.getSimpleName();
                break;
            case 1:
                tag = AllNotificationsFragment.class.getSimpleName();
                break;
        }
        return tag;
    }

    @Override
    public Fragment getItem(final int position) {
        BaseNotificationsFragment fragment;
        switch (position) {
            case 0:
                fragment = UnreadNotificationsFragment.newInstance();
                break;
            case 1:
                fragment = AllNotificationsFragment.newInstance();
                break;
            default:
                // Any position other than 0 or 1 throws rather than returning null.
                throw new UnsupportedOperationException(
                        "There are no more tabs in this layout!"
                                + "Or something might been wrong with position indexes.");
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The counters are fetched on every call, so the title reflects the session's counts at
        // the moment the pager asks.
        String title = "";
        switch (position) {
            case 0:
                title = formatTabTitle(firstTabTitle, TribuneSession.getFirstCounter());
                break;
            case 1:
                title = formatTabTitle(secondTabTitle, TribuneSession.getSecondCounter());
                break;
        }
        return title;
    }

    private static String formatTabTitle(String title, int counter) {
        // A zero counter leaves the title unchanged; otherwise a title "Unread" with counter 3
        // becomes "Unread (3)".
        if (counter != 0)
            title = String.format("%s (%d)", title, counter);
        return title;
    }
}
