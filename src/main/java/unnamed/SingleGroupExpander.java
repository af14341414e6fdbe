/*
 * Keeps at most one group of an ExpandableListView open by collapsing the previously expanded
 * group whenever another expands.
 */
package unnamed;

import android.widget.ExpandableListView;

public final class SingleGroupExpander implements ExpandableListView.OnGroupExpandListener {
    final ExpandableListView listView;
    int expandedGroup;

    public SingleGroupExpander(ExpandableListView listView) {
        this.listView = listView;
        this.expandedGroup = -1;
    }

    @Override
    public final void onGroupExpand(int groupPosition) {
        // Re-expanding the group that is already open skips the collapse, so it stays open.
        if (groupPosition != this.expandedGroup) {
            this.listView.collapseGroup(this.expandedGroup);
        }
        this.expandedGroup = groupPosition;
    }
}
