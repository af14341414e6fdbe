/*
 * Group-click handler that returns true for every group tap. That marks the click as handled, so
 * ExpandableListView skips its default expand or collapse on click.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import com.renbefen.bilyoner.fragments.bulten.FragBultenItem;

public final class BultenItemGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final FragBultenItem bultenItem;

    public BultenItemGroupClickListener(FragBultenItem fragBultenItem) {
        this.bultenItem = fragBultenItem;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
