/*
 * Reveals every hidden coupon in the current list. It clears the preference set that
 * CouponHideClickListener fills, picking the same key from the fragment's long-term flag. It then
 * shows a short toast and asks the adapter to redraw.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaa$CouponsIddaaAdapter;

public final class HiddenCouponsToggleListener implements View.OnClickListener {
    final FragCouponsIddaa$CouponsIddaaAdapter adapter;

    public HiddenCouponsToggleListener(FragCouponsIddaa$CouponsIddaaAdapter couponsIddaaAdapter) {
        this.adapter = couponsIddaaAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UiUtils.clearPreferences(FragCouponsIddaa.isLongTerm(this.adapter.fragment) ? "hiddenCouponsDigerOyunlar" : "hiddenCouponsIddaa");
        Toast.makeText(FragCouponsIddaa.getHostActivity(this.adapter.fragment), this.adapter.fragment.getString(R.string.message_coupons_all_revealed), Toast.LENGTH_SHORT).show();
        // The redraw comes last so that rows are rebound after the preferences have been cleared.
        this.adapter.notifyDataSetChanged();
    }
}
