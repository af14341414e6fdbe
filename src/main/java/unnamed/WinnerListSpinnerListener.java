/*
 * Reloads the winner list for each spinner position chosen. Android also reports the initial
 * selection after layout, so a first load happens without user action.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renbefen.bilyoner.fragments.milliPiyango.FragWinnerList;

public final class WinnerListSpinnerListener implements AdapterView.OnItemSelectedListener {
	final FragWinnerList list;

	public WinnerListSpinnerListener(FragWinnerList list) {
		this.list = list;
	}

	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long offset) {
		FragWinnerList.loadWinners(list, position);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterView) {
	}
}
