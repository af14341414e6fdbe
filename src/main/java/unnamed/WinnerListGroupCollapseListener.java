/*
 * Recomputes the winner list's show-all label each time a group collapses; the group position is
 * not used.
 */
package unnamed;

import android.widget.ExpandableListView;

import com.renbefen.bilyoner.fragments.milliPiyango.FragWinnerList;

final class WinnerListGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
	final WinnerListLoadTask task;

	WinnerListGroupCollapseListener(WinnerListLoadTask task) {
		this.task = task;
	}

	@Override
	public final void onGroupCollapse(int groupPosition) {
		FragWinnerList.refreshShowAllLabel(task.list);
	}
}
