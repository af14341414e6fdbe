/*
 * Click handler that passes the account list read through getAccounts to the withdraw screen's
 * accounts consumer. The list may be empty.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.hesabim.FragWithdraw;

public final class WithdrawInvokeClick implements View.OnClickListener {
    final FragWithdraw withdraw;

    public WithdrawInvokeClick(FragWithdraw fragWithdraw) {
        this.withdraw = fragWithdraw;
    }

    @Override
    public final void onClick(View view) {
        FragWithdraw.getAccountsConsumer(this.withdraw).onAccountsLoaded(FragWithdraw.getAccounts(this.withdraw));
    }
}
