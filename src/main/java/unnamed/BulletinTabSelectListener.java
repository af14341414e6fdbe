package unnamed;

import android.content.DialogInterface;

import com.renbefen.bilyoner.activities.bulten.ActBulten;

/**
 * Dialog click listener that resets ActBulten's navigation selection.
 */
public final class BulletinTabSelectListener implements DialogInterface.OnClickListener {

    /**
     * The activity.
     */
    final ActBulten activity;

    /**
     * Constructor.
     *
     * @param target The activity.
     */
    public BulletinTabSelectListener(final ActBulten target) {
        this.activity = target;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        // Any button resets navigation to the first item, index 0. Which button was pressed is
        // ignored.
        this.activity.getActionBar().setSelectedNavigationItem(0);
    }
}
