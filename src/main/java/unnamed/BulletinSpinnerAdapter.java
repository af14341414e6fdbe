package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.renbefen.bilyoner.activities.bulten.ActBulten;

/**
 * Spinner adapter class for ActBulten action bar.
 */
public final class BulletinSpinnerAdapter extends SpinnerStringAdapter {

    /**
     * Selected activity.
     */
    final ActBulten activity;

    /**
     * Constructor.
     *
     * @param target  The activity.
     * @param context The activity context.
     */
    public BulletinSpinnerAdapter(final ActBulten target, final Context context) {
        super(context);

        this.activity = target;
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        // The spinner is captured from the first getView call. The cast assumes the parent is the
        // Spinner itself.
        if (this.activity.actionBarSpinner == null) {
            this.activity.actionBarSpinner = (Spinner) parent;
        }

        return super.getView(position, convertView, parent);
    }
}
