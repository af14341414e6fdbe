/*
 * Handles the coupon description dialog's buttons. For id -1 it reads the dialog's EditText text
 * and passes it to onTextConfirmed; any other id does nothing.
 */
package unnamed;

import android.widget.EditText;

import butterknife.ButterKnife;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.dialog.DialogTribuneCouponDescription;

public final class CouponDescriptionButtonListener implements ChoiceListener {

	final DialogTribuneCouponDescription description;
	final CouponDescriptionCallback callback;

	public CouponDescriptionButtonListener(DialogTribuneCouponDescription dialogTribuneCouponDescription, CouponDescriptionCallback couponDescriptionCallback) {
		this.description = dialogTribuneCouponDescription;
		this.callback = couponDescriptionCallback;
	}

	@Override
	public final void onChoice(int i) {
		switch (i) {
			case -1:
				String text = ((EditText) ButterKnife.findById(this.description, R.id.dialog_tribune_coupon_description)).getText().toString();
				this.callback.onTextConfirmed(text);
			// Case -1 falls into the empty default, so nothing more runs after the callback.
			default:
		}
	}
}
