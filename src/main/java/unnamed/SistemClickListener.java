/*
 * Forwards a debounced click to DialogSistem.buttonClicked without passing the view.
 * DebouncingOnClickListener drops repeat taps within the same frame.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.dialog.DialogSistem;
import com.renbefen.bilyoner.dialog.DialogSistem_ViewBinding;

public final class SistemClickListener extends DebouncingOnClickListener {

	final DialogSistem_ViewBinding binding;
	final DialogSistem sistem;

	public SistemClickListener(DialogSistem_ViewBinding dialogSistem_ViewBinding, DialogSistem dialogSistem) {
		this.binding = dialogSistem_ViewBinding;
		this.sistem = dialogSistem;
	}

	@Override
	public final void doClick(View view) {
		this.sistem.buttonClicked();
	}
}
