/*
 * Opens the live score of a tapped bet. The row position picks a bet from the detail fragment's
 * adapter, and that bet's puId goes to a LiveScoreOfMatchAction that starts right away.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail;

public final class BetItemClickListener implements AdapterView.OnItemClickListener {
    final FragCouponsIddaaDetail fragment;

    public BetItemClickListener(FragCouponsIddaaDetail fragCouponsIddaaDetail) {
        this.fragment = fragCouponsIddaaDetail;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The position indexes the adapter's bet list directly, so it has to match the rows the
        // adapter currently shows.
        new LiveScoreOfMatchAction(FragCouponsIddaaDetail.getHostActivity(this.fragment), this.fragment.adapter.getBet(i).puId, true).execute(new Void[0]);
    }
}
