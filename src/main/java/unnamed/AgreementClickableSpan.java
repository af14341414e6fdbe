/*
 * Makes a stretch of text tappable so that a tap calls onAgree on the listener that
 * DialogAgreementFragment.getListener returns for the stored fragment.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import com.renbefen.bilyoner.dialog.DialogAgreementFragment;

public final class AgreementClickableSpan extends ClickableSpan {

	final DialogAgreementFragment fragment;

	public AgreementClickableSpan(DialogAgreementFragment dialogAgreementFragment) {
		this.fragment = dialogAgreementFragment;
	}

	@Override
	public final void onClick(View view) {
		DialogAgreementFragment.getListener(this.fragment).onAgree();
	}
}
