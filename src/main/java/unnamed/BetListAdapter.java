/*
 * Backs a list view with the bets held by the detail fragment. It reads them through the
 * fragment's static accessors on every call and keeps no copy, so a replaced list shows up after
 * notifyDataSetChanged. Each row is a CouponIddaaEventView, and a recycled one is reused when the
 * list passes it back.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.aesop.Aesop$Bet;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail;
import com.renbefen.bilyoner.views.CouponIddaaEventView;

public final class BetListAdapter extends BaseAdapter {
    final FragCouponsIddaaDetail fragment;

    public BetListAdapter(FragCouponsIddaaDetail fragCouponsIddaaDetail) {
        this.fragment = fragCouponsIddaaDetail;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        return getBet(position);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        // A null bet list counts as empty, so the list can be shown before any details arrive;
        // getBet is only reached for positions below this count.
        return FragCouponsIddaaDetail.getBets(this.fragment) == null ? 0 : FragCouponsIddaaDetail.getBets(this.fragment).size();
    }

    public final Aesop$Bet getBet(int position) {
        return FragCouponsIddaaDetail.getBets(this.fragment).get(position);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        // The position doubles as the id, so ids follow row order and not the bets themselves.
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        CouponIddaaEventView couponIddaaEventView;
        if (convertView == null) {
            couponIddaaEventView = new CouponIddaaEventView(FragCouponsIddaaDetail.getScreenActivity(this.fragment));
        } else {
            // The cast holds because every row this adapter creates is a CouponIddaaEventView.
            couponIddaaEventView = (CouponIddaaEventView) convertView;
        }
        couponIddaaEventView.setBet(getBet(position));
        return couponIddaaEventView;
    }
}
