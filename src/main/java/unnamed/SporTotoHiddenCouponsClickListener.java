/*
 * Restores all hidden coupons. On click it clears the "hiddenCouponsSporToto" store that the hide
 * listener writes to, shows a short toast, and notifies the adapter.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.renbefen.bilyoner.fragments.kuponlarim.FragSporTotoCoupons;
import com.renbefen.bilyoner.fragments.kuponlarim.FragSporTotoCoupons$CouponsSporTotoAdapter;
import com.renbefen.bilyoner.R;

public final class SporTotoHiddenCouponsClickListener implements View.OnClickListener {
    final FragSporTotoCoupons$CouponsSporTotoAdapter adapter;

    /**
     * Ctor.
     */
    public SporTotoHiddenCouponsClickListener(final FragSporTotoCoupons$CouponsSporTotoAdapter couponsSporTotoAdapter) {
        adapter = couponsSporTotoAdapter;
    }

    @Override
    public void onClick(final View v) {
        // The store is cleared before the adapter is notified, so the rows that are bound again no
        // longer find any hidden entry.
        UiUtils.clearPreferences("hiddenCouponsSporToto");
        Toast.makeText(FragSporTotoCoupons.getHostActivity(adapter.fragment), adapter.fragment.getString(R.string.msg_previous_coupons_are_as_used_sp),
                Toast.LENGTH_SHORT).show();
        // notifyDataSetChanged makes the list bind its rows again, which undoes the GONE states
        // set by the hide listener.
        adapter.notifyDataSetChanged();
    }
}
