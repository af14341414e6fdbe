/*
 * Closes the bulletin activity whenever the dialog this listener is attached to is dismissed, by
 * any means.
 */
package unnamed;

import android.content.DialogInterface;

import com.renbefen.bilyoner.activities.bulten.ActBulten;

public final class BultenDismissListener implements DialogInterface.OnDismissListener {

    final ActBulten activity;

    public BultenDismissListener(ActBulten bulten) {
        this.activity = bulten;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
