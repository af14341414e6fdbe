/*
 * Passes a debounced click on a bound agreement dialog view to
 * DialogAgreementFragment.buttonClicked, together with the clicked view. The binding reference is
 * stored but doClick never reads it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.dialog.DialogAgreementFragment;
import com.renbefen.bilyoner.dialog.DialogAgreementFragment_ViewBinding;

public final class AgreementButtonClickListener extends DebouncingOnClickListener {

	final DialogAgreementFragment_ViewBinding binding;
	final DialogAgreementFragment fragment;

	public AgreementButtonClickListener(DialogAgreementFragment_ViewBinding dialogAgreementFragment_ViewBinding, DialogAgreementFragment dialogAgreementFragment) {
		this.binding = dialogAgreementFragment_ViewBinding;
		this.fragment = dialogAgreementFragment;
	}

	/**
	 * DebouncingOnClickListener calls doClick only while no other debounced click is pending in
	 * the same frame, so a quick double tap reaches the fragment once.
	 */
	@Override
	public final void doClick(View view) {
		this.fragment.buttonClicked(view);
	}
}
