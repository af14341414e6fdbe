/*
 * Reacts to the select-all box of a predefined coupon. Checking adds the coupon's matches, asking
 * first through a dialog when the coupon already holds items. Unchecking removes the matches and
 * logs analytics.
 */
package unnamed;

import android.widget.CompoundButton;

import com.renbefen.bilyoner.adapters.ListAdapterPredefinedCoupons;
import com.renbefen.bilyoner.R;

public final class CouponCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final ListAdapterPredefinedCoupons adapter;
    final int position;

    public CouponCheckedChangeListener(ListAdapterPredefinedCoupons listAdapterPredefinedCoupons, int i) {
        this.adapter = listAdapterPredefinedCoupons;
        this.position = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The adapter's all-selected flag acts as a one-shot skip: when it is set, this change
        // only clears it, so a programmatic uncheck after a cancelled dialog removes nothing.
        if (ListAdapterPredefinedCoupons.getAllSelected(this.adapter)) {
            ListAdapterPredefinedCoupons.setAllSelected(this.adapter, false);
        } else if (isChecked) {
            if (CouponState.getItemCount() != 0) {
                new ButtonListDialog(this.adapter.context, R.string.add_single_bet_confirm, true, new CouponDialogClickListener(this, compoundButton)).show();
            } else {
                ListAdapterPredefinedCoupons.selectCouponMatches(this.adapter, this.position);
            }
        } else {
            ListAdapterPredefinedCoupons.removeCouponMatches(this.adapter, this.position);
            AnalyticsTracker.trackEvent(this.adapter.context, "Hazir Kuponlar", "Kupondan Cikar", "Tumunu Cikar");
        }
    }
}
