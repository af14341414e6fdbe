/*
 * Does exactly what WithdrawInvokeClick does: it passes the account list read through getAccounts
 * to the accounts consumer.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.hesabim.FragWithdraw;

public final class WithdrawRetryClick implements View.OnClickListener {
    final FragWithdraw withdraw;

    public WithdrawRetryClick(FragWithdraw fragWithdraw) {
        this.withdraw = fragWithdraw;
    }

    @Override
    public final void onClick(View view) {
        FragWithdraw.getAccountsConsumer(this.withdraw).onAccountsLoaded(FragWithdraw.getAccounts(this.withdraw));
    }
}
