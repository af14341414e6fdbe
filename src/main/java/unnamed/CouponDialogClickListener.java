/*
 * Handles the answer to the confirmation dialog raised by CouponCheckedChangeListener, acting on
 * the same adapter, coupon position and checkbox.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.CompoundButton;

import com.renbefen.bilyoner.adapters.ListAdapterPredefinedCoupons;

final class CouponDialogClickListener implements DialogInterface.OnClickListener {
    final CouponCheckedChangeListener parent;
    final CompoundButton button;

    CouponDialogClickListener(CouponCheckedChangeListener couponCheckedChangeListener, CompoundButton compoundButton) {
        this.parent = couponCheckedChangeListener;
        this.button = compoundButton;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case DialogInterface.BUTTON_NEGATIVE /*-2*/:
                // The flag is set before unchecking, so the parent listener swallows the resulting
                // checked-change call instead of removing the coupon's matches.
                ListAdapterPredefinedCoupons.setAllSelected(this.parent.adapter, true);
                this.button.setChecked(false);
                break;
            case DialogInterface.BUTTON_POSITIVE /*-1*/:
                // Only the positive button adds the matches; other button codes fall to default
                // and do nothing.
                AnalyticsTracker.trackEvent(this.parent.adapter.context, "Hazir Kuponlar", "Kupona Ekle", "Tumunu Ekle");
                ListAdapterPredefinedCoupons.selectCouponMatches(this.parent.adapter, this.parent.position);
                break;
            default:
                break;
        }
    }
}
