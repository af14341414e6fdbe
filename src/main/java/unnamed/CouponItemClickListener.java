/*
 * Handles taps on coupon rows. HMTM coupons only show a short toast, while IDDAA coupons toggle
 * the tapped bet's banko in CouponState, show a second toast when the toggle returns true but no
 * selected counts exist, and pass the item's id to the tapped view.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.renbefen.bilyoner.views.coupon.CouponLayout;

import java.util.ArrayList;

public final class CouponItemClickListener implements AdapterView.OnItemClickListener {
    final CouponLayout couponLayout;

    public CouponItemClickListener(CouponLayout layout) {
        this.couponLayout = layout;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps at or beyond the adapter count do nothing.
        if (position < this.couponLayout.adapter.getCount()) {
            switch(CouponLayout.getCouponType(this.couponLayout)) {
                case HMTM:
                    Toast.makeText(this.couponLayout.getContext(), 2131230990, Toast.LENGTH_SHORT).show();
                    break;
                case IDDAA:
                    String itemId = "";
                    boolean banko = false;
                    // Only EventModel (keyed by puId) and LongTermBetItem (keyed by its event
                    // title) toggle anything. Other items leave itemId empty and banko false but
                    // still reach onSelected, and the view must implement OnTextSelectedListener
                    // or the cast throws ClassCastException.
                    BetItem item = this.couponLayout.adapter.getModel(position);
                    if (item instanceof EventModel) {
                        itemId = ((EventModel)item).puId;
                        banko = CouponState.toggleBanko(itemId);
                    } else if (item instanceof LongTermBetItem) {
                        itemId = ((LongTermBetItem)item).eventModel.title;
                        banko = CouponState.toggleLongTermBanko(itemId);
                    }

                    ArrayList<Integer> counts = CouponState.getSelectedCounts();
                    if (banko && (counts == null || counts.isEmpty())) {
                        Toast.makeText(this.couponLayout.getContext(), 2131230991, Toast.LENGTH_SHORT).show();
                    }

                    ((OnTextSelectedListener)view).onSelected(itemId);
                    break;
            }

        }
    }
}
