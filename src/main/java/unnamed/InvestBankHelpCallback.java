/*
 * Bank help info request for the invest screen. The reply's bank list is stored on the fragment
 * and wrapped in a new BankAdapter that is set on the list view. The progress bar is then hidden
 * and the list container shown.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetBankHelpInfoActionResponse;
import com.renbefen.bilyoner.fragments.hesabim.FragInvest;

public final class InvestBankHelpCallback extends GetBankHelpInfoTask {
    final FragInvest invest;

    public InvestBankHelpCallback(FragInvest fragInvest, Context context) {
        super(context);
        this.invest = fragInvest;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        Aesop$GetBankHelpInfoActionResponse getBankHelpInfoActionResponse = (Aesop$GetBankHelpInfoActionResponse) baseActionResponse;
        FragInvest.setBankList(this.invest, getBankHelpInfoActionResponse.bankList);
        // The adapter is built from the list read back through getBankList, not directly from the
        // reply.
        FragInvest.setBankAdapter(this.invest, new BankAdapter(this.context, FragInvest.getBankList(this.invest)));
        this.invest.listView.setAdapter(FragInvest.getBankAdapter(this.invest));
        this.invest.progressBar.setVisibility(View.GONE);
        this.invest.container_listView.setVisibility(View.VISIBLE);
    }
}
