/*
 * Forwards a debounced click and its view to DialogTribuneSort.okButtonClick.
 * DebouncingOnClickListener drops repeat taps within the same frame, so one press confirms once.
 * The binding reference is kept but not read.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.dialog.DialogTribuneSort;
import com.renbefen.bilyoner.dialog.DialogTribuneSort_ViewBinding;

public final class TribuneSortOkClickListener extends DebouncingOnClickListener {

	final DialogTribuneSort_ViewBinding binding;
	final DialogTribuneSort sort;

	public TribuneSortOkClickListener(DialogTribuneSort_ViewBinding dialogTribuneSort_ViewBinding, DialogTribuneSort dialogTribuneSort) {
		this.binding = dialogTribuneSort_ViewBinding;
		this.sort = dialogTribuneSort;
	}

	@Override
	public final void doClick(View view) {
		this.sort.okButtonClick(view);
	}
}
