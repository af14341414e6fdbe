/*
 * On a tap in the sort list, passes the tapped position to the dialog's callback first and only
 * then stores it as the dialog's selection.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renbefen.bilyoner.dialog.DialogTribuneSort;

public final class TribuneSortItemClickListener implements AdapterView.OnItemClickListener {

	final DialogTribuneSort sort;

	public TribuneSortItemClickListener(DialogTribuneSort dialogTribuneSort) {
		this.sort = dialogTribuneSort;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
		DialogTribuneSort.getCallback(this.sort).onSortSelected(i);
		DialogTribuneSort.setSortSelection(this.sort, i);
	}
}
