/*
 * Forwards a debounced click and its view to DialogMultipleCoupon.buttonClicked.
 * DebouncingOnClickListener drops taps that arrive in the same frame, so a double tap reaches the
 * dialog once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.dialog.DialogMultipleCoupon;
import com.renbefen.bilyoner.dialog.DialogMultipleCoupon_ViewBinding;

public final class MultipleCouponClickListener extends DebouncingOnClickListener {

	final DialogMultipleCoupon_ViewBinding binding;
	final DialogMultipleCoupon coupon;

	public MultipleCouponClickListener(DialogMultipleCoupon_ViewBinding dialogMultipleCoupon_ViewBinding, DialogMultipleCoupon dialogMultipleCoupon) {
		this.binding = dialogMultipleCoupon_ViewBinding;
		this.coupon = dialogMultipleCoupon;
	}

	@Override
	public final void doClick(View view) {
		this.coupon.buttonClicked(view);
		return;
	}
}
