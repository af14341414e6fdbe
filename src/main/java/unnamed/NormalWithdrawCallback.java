/*
 * Normal withdraw request for an amount string prepared by WithdrawConfirmClick. A successful
 * reply stores the bakiye and success message on the withdraw screen and shows the message in a
 * dialog. It then calls requestWithdraw and reloadTransfers, clears the amount field and logs an
 * analytics event labelled Normal.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$WithdrawMoneyActionResponse;
import com.renbefen.bilyoner.fragments.hesabim.FragWithdraw;

final class NormalWithdrawCallback extends WithdrawMoneyTask {
    final WithdrawConfirmClick parentClick;

    NormalWithdrawCallback(WithdrawConfirmClick withdrawConfirmClick, Context context, String str) {
        super(context, str);
        this.parentClick = withdrawConfirmClick;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        // The cast expects the base task to pass a WithdrawMoneyActionResponse; any other reply
        // type throws ClassCastException.
        Aesop$WithdrawMoneyActionResponse withdrawMoneyActionResponse = (Aesop$WithdrawMoneyActionResponse) baseActionResponse;
        // The balance is stored before requestWithdraw runs, and the success message before the
        // dialog that shows it.
        FragWithdraw.setBalance(this.parentClick.withdraw, withdrawMoneyActionResponse.bakiye);
        SessionManager.migrateLegacyLogin(FragWithdraw.getSessionContext(this.parentClick.withdraw));
        FragWithdraw.setSuccessMessage(this.parentClick.withdraw, withdrawMoneyActionResponse.successMessage);
        new ButtonListDialog(FragWithdraw.getNormalSuccessDialogContext(this.parentClick.withdraw), FragWithdraw.getSuccessMessage(this.parentClick.withdraw)).show();
        FragWithdraw.requestWithdraw(this.parentClick.withdraw);
        FragWithdraw.reloadTransfers(this.parentClick.withdraw);
        // If AmountTextWatcher is attached to this field, clearing the text makes it disable the
        // confirm button.
        FragWithdraw.getAmountInput(this.parentClick.withdraw).setText("");
        AnalyticsTracker.trackEvent(FragWithdraw.getNormalAnalyticsContext(this.parentClick.withdraw), "Hesabim", "Para Cekme", "Normal");
    }
}
