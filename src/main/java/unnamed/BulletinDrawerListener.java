package unnamed;

import com.renbefen.bilyoner.activities.bulten.ActBulten;

/**
 * ActBulten drawer listener.
 */
public final class BulletinDrawerListener extends DrawerLockListener {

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

    @Override
    public final void unlockDrawer() {
        // unlocked
        ActBulten.getFilterDrawerLayout(this.activity).setDrawerLockMode(0);
    }

    @Override
    public final void lockDrawer() {
        // locked closed
        ActBulten.getSearchDrawerLayout(this.activity).setDrawerLockMode(1);
    }
}
