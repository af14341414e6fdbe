/*
 * Reacts to a selection in the live betting screen's misliGallery by storing the gallery's current
 * value as the coupon stake and recalculating the displayed amounts.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renbefen.bilyoner.activities.canliBahis.ActLiveBetting;
import com.renbefen.bilyoner.views.InfiniteMisliGallery;

public final class LiveBettingGallerySelectedListener extends InfiniteMisliGalleryItemSelectedListener {

    final ActLiveBetting activity;

    public LiveBettingGallerySelectedListener(ActLiveBetting betting, InfiniteMisliGallery gallery) {
        super(gallery);
        this.activity = betting;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The base listener handles the selection first, before this class reads the gallery.
        super.onItemSelected(parent, view, position, id);
        ActLiveBetting.setCouponStake(activity, activity.misliGallery.getValue());
        // Runs after the stake is stored, so the update sees the new value.
        ActLiveBetting.callUpdateAmounts(activity);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterview) {

    }
}
