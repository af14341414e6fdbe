/*
 * Sends a debounced click with its view to DialogHMTM.onOkButtonClick. DebouncingOnClickListener
 * drops repeat taps within the same frame before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.dialog.DialogHMTM;
import com.renbefen.bilyoner.dialog.DialogHMTM_ViewBinding;

public final class HmtmOkClickListener extends DebouncingOnClickListener {

	final DialogHMTM_ViewBinding binding;
	final DialogHMTM hmtm;

	public HmtmOkClickListener(DialogHMTM_ViewBinding dialogHMTM_ViewBinding, DialogHMTM dialogHMTM) {
		this.binding = dialogHMTM_ViewBinding;
		this.hmtm = dialogHMTM;
	}

	@Override
	public final void doClick(View view) {
		this.hmtm.onOkButtonClick(view);
	}
}
