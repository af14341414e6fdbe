/*
 * Returns true for every group tap on the smart-info expandable list, which consumes the tap so
 * the list's default expand or collapse on click does not happen.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

import com.renbefen.bilyoner.fragments.bulten.FragSmartInfo;

public final class SmartInfoGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final FragSmartInfo smartInfo;

    public SmartInfoGroupClickListener(FragSmartInfo fragSmartInfo) {
        this.smartInfo = fragSmartInfo;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
