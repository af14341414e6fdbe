/*
 * On a bank button tap, records an analytics event with the bank's name, then starts ActWebView
 * for that bank's uri. The bank is fetched from the adapter's list by the stored position at click
 * time, not at bind time.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renbefen.bilyoner.activities.ActWebView;

final class BankClickListener implements android.view.View.OnClickListener {

    final BankAdapter adapter;
    final int position;

    BankClickListener(BankAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        AnalyticsTracker.trackEvent(adapter.context, "Hesabim", "Bankadan Odeme", adapter.banks.get(position).name);

        Intent intent = ActWebView.createIntent(adapter.context, adapter.context.getString(2131230917), adapter.banks.get(position).uri, "HesaplarBankadanOdemeYardim");
        adapter.context.startActivity(intent);
    }
}
