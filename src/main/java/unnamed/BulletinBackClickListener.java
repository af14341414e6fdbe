package unnamed;

import android.view.View;

import com.renbefen.bilyoner.activities.bulten.ActBulten;

/**
 * A default OnClickListener subclass for ActBulten UI components.
 */
public final class BulletinBackClickListener implements View.OnClickListener {

    /**
     * The activity.
     */
    final ActBulten activity;

    /**
     * Constructor.
     *
     * @param target The activity.
     */
    public BulletinBackClickListener(final ActBulten target) {
        this.activity = target;
    }

    @Override
    public final void onClick(final View view) {
        // The return value is discarded; the click acts only through what isCouponValid does
        // itself.
        this.activity.isCouponValid();
    }
}
