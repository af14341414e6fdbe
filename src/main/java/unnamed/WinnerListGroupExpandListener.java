/*
 * Recomputes the winner list's show-all label each time a group expands; the group position is not
 * used.
 */
package unnamed;

import android.widget.ExpandableListView;

import com.renbefen.bilyoner.fragments.milliPiyango.FragWinnerList;

final class WinnerListGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
	final WinnerListLoadTask task;

	WinnerListGroupExpandListener(WinnerListLoadTask task) {
		this.task = task;
	}

	@Override
	public final void onGroupExpand(int groupPosition) {
		FragWinnerList.refreshShowAllLabel(task.list);
	}
}
