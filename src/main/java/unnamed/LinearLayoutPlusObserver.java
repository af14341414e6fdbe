/*
 * Data set observer that rebuilds a LinearLayoutPlus when its data changes: onChanged clears the
 * layout's views first and then fills them again through LinearLayoutPlus's static helpers.
 */
package unnamed;

import android.database.DataSetObserver;

import com.renbefen.bilyoner.views.LinearLayoutPlus;

public final class LinearLayoutPlusObserver extends DataSetObserver {
    final LinearLayoutPlus linearLayout;

    public LinearLayoutPlusObserver(LinearLayoutPlus linearLayout) {
        this.linearLayout = linearLayout;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        LinearLayoutPlus.clearViews(this.linearLayout);
        LinearLayoutPlus.fillViews(this.linearLayout);
    }
}
