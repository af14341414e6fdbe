/*
 * Forwards a debounced click to DialogIdentityExample.buttonClicked without passing on the clicked
 * view. The handler therefore cannot tell which view fired. The binding field is stored but never
 * read here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.dialog.DialogIdentityExample;
import com.renbefen.bilyoner.dialog.DialogIdentityExample_ViewBinding;

public final class IdentityExampleClickListener extends DebouncingOnClickListener {

	final DialogIdentityExample_ViewBinding binding;
	final DialogIdentityExample example;

	public IdentityExampleClickListener(DialogIdentityExample_ViewBinding dialogIdentityExample_ViewBinding, DialogIdentityExample dialogIdentityExample) {
		this.binding = dialogIdentityExample_ViewBinding;
		this.example = dialogIdentityExample;
	}

	@Override
	public final void doClick(View view) {
		this.example.buttonClicked();
	}
}
