/*
 * Forwards a debounced click to ActReadTerms.onCloseClick; the view binding is stored, but only
 * the activity is used.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.activities.ActReadTerms;
import com.renbefen.bilyoner.activities.ActReadTerms_ViewBinding;

public final class ReadTermsCloseClick extends DebouncingOnClickListener {

	final ActReadTerms_ViewBinding binding;
	final ActReadTerms activity;

	public ReadTermsCloseClick(ActReadTerms_ViewBinding viewBinding,
			ActReadTerms activity) {
		this.binding = viewBinding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// The clicked view is not passed on.
		this.activity.onCloseClick();
	}

}
