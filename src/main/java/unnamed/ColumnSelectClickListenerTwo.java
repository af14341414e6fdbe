/*
 * Sends a debounced click to DialogSporTotoColumnSelect.buttonClicked with the clicked view. The
 * three sibling listeners call the same method, so any distinction between buttons rests on the
 * view passed in. The stored binding is never read.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.dialog.DialogSporTotoColumnSelect;
import com.renbefen.bilyoner.dialog.DialogSporTotoColumnSelect_ViewBinding;

public final class ColumnSelectClickListenerTwo extends DebouncingOnClickListener {

	final DialogSporTotoColumnSelect_ViewBinding binding;
	final DialogSporTotoColumnSelect select;

	public ColumnSelectClickListenerTwo(DialogSporTotoColumnSelect_ViewBinding dialogSporTotoColumnSelect_ViewBinding, DialogSporTotoColumnSelect dialogSporTotoColumnSelect) {
		this.binding = dialogSporTotoColumnSelect_ViewBinding;
		this.select = dialogSporTotoColumnSelect;
	}

	@Override
	public final void doClick(View view) {
		this.select.buttonClicked(view);
	}
}
