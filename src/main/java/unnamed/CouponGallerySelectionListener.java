/*
 * Updates the stake when the coupon's stake gallery changes selection. After the base class
 * handles the event, the gallery's current value goes to CouponManager for HMTM coupons or to
 * CouponState for IDDAA coupons, and then a refresh of the layout is scheduled.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renbefen.bilyoner.views.InfiniteMisliGallery;
import com.renbefen.bilyoner.views.coupon.CouponLayout;

public final class CouponGallerySelectionListener extends InfiniteMisliGalleryItemSelectedListener {
    final CouponLayout couponLayout;

    public CouponGallerySelectionListener(CouponLayout layout, InfiniteMisliGallery gallery) {
        super(gallery);
        this.couponLayout = layout;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        super.onItemSelected(parent, view, position, id);
        int stake = this.couponLayout.galleryMisli.getValue();
        // Other coupon types store nothing but still schedule the refresh.
        switch(CouponLayout.getCouponType(this.couponLayout)) {
            case HMTM:
                CouponManager.setStake(stake);
                break;
            case IDDAA:
                CouponState.setStake(stake);
                break;
        }

        this.couponLayout.scheduleRefresh();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
