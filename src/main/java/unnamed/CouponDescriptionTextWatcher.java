/*
 * Relays each change in the coupon description field to
 * DialogTribuneCouponDescription.textChanged. The before and after callbacks are left empty, and
 * the binding reference is not read.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import butterknife.internal.Utils;

import com.renbefen.bilyoner.dialog.DialogTribuneCouponDescription;
import com.renbefen.bilyoner.dialog.DialogTribuneCouponDescription_ViewBinding;

public final class CouponDescriptionTextWatcher implements TextWatcher {

	final DialogTribuneCouponDescription_ViewBinding binding;
	final DialogTribuneCouponDescription description;

	public CouponDescriptionTextWatcher(DialogTribuneCouponDescription_ViewBinding dialogTribuneCouponDescription_ViewBinding, DialogTribuneCouponDescription dialogTribuneCouponDescription) {
		this.binding = dialogTribuneCouponDescription_ViewBinding;
		this.description = dialogTribuneCouponDescription;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}

	/**
	 * Utils.castParam casts the CharSequence to Editable. If that cast fails, it throws an
	 * exception naming onTextChanged and textChanged with parameter positions 0, so a type
	 * mismatch points at this pairing instead of surfacing as a bare ClassCastException.
	 */
	@Override
	public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
		this.description.textChanged((Editable) Utils.castParam(charSequence, "onTextChanged", 0, "textChanged", 0, Editable.class));
	}
}
