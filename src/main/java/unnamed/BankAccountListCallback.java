/*
 * Bank account list request for the withdraw screen. The reply's accounts are stored on the
 * fragment, and the first account flagged as default is shown in the account view. The stored list
 * is read back through getAccounts, the same getter that WithdrawInvokeClick and
 * WithdrawRetryClick use.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$Account;
import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetBankAccountListActionResponse;
import com.renbefen.bilyoner.fragments.hesabim.FragWithdraw;

import java.util.Iterator;

public final class BankAccountListCallback extends GetBankAccountListTask {
    final FragWithdraw withdraw;
    final boolean showErrorOnFailure;

    public BankAccountListCallback(FragWithdraw fragWithdraw, Context context) {
        super(context);
        this.withdraw = fragWithdraw;
        this.showErrorOnFailure = true;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        Aesop$GetBankAccountListActionResponse getBankAccountListActionResponse = (Aesop$GetBankAccountListActionResponse) baseActionResponse;
        // The whole list is stored even when no account is default; in that case the account view
        // is left as it was.
        FragWithdraw.setAccounts(this.withdraw, getBankAccountListActionResponse.accounts);
        if (!FragWithdraw.getAccounts(this.withdraw).isEmpty()) {
            Iterator it = FragWithdraw.getAccounts(this.withdraw).iterator();
            while (it.hasNext()) {
                Aesop$Account account = (Aesop$Account) it.next();
                if (account.isDefault) {
                    FragWithdraw.getAccountView(this.withdraw).setAccount(account);
                    // Returning here stops at the first default account, so any later default in
                    // the list is ignored.
                    return;
                }
            }
        }
    }

    @Override
    public final void onRequestStart() {
        super.onRequestStart();
        // The progress dialog with its string resource is shown only when showErrorOnFailure is
        // false.
        if (!this.showErrorOnFailure) {
            showProgress(this.withdraw.getString(2131231141), false);
        }
    }
}
