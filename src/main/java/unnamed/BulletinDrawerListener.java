/*
 * Ties the bulletin drawer's lock mode to its open state: it is unlocked while open and locked
 * closed once shut.
 */
package unnamed;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.renbefen.bilyoner.activities.bulten.ActBulten;

/**
 * ActBulten drawer listener.
 */
public final class BulletinDrawerListener extends DrawerLayout.SimpleDrawerListener {

    /**
     * The activity.
     */
    final ActBulten activity;

    /**
     * Constructor.
     *
     * @param target The activity.
     */
    public BulletinDrawerListener(final ActBulten target) {
        this.activity = target;
    }

    /**
     * Unlocking on open lets the user swipe the open drawer shut.
     */
    @Override
    public final void onDrawerOpened(final View drawerView) {
        // unlocked
        ActBulten.getDrawerLayout(this.activity).setDrawerLockMode(0);
    }

    /**
     * Locking on close stops edge swipes from opening the drawer again.
     */
    @Override
    public final void onDrawerClosed(final View drawerView) {
        // locked closed
        ActBulten.getDrawerLayout(this.activity).setDrawerLockMode(1);
    }
}
