/*
 * Quick withdraw request for an amount string prepared by WithdrawConfirmClick. A successful reply
 * stores the bakiye and success message on the withdraw screen and shows the message in a dialog.
 * It then calls requestWithdraw and reloadTransfers, clears the amount field and logs an analytics
 * event labelled Hizli.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$QuickWithdrawMoneyActionResponse;
import com.renbefen.bilyoner.fragments.hesabim.FragWithdraw;

final class QuickWithdrawCallback extends QuickWithdrawMoneyTask {
    final WithdrawConfirmClick parentClick;

    QuickWithdrawCallback(WithdrawConfirmClick withdrawConfirmClick, Context context, String str) {
        super(context, str);
        this.parentClick = withdrawConfirmClick;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        Aesop$QuickWithdrawMoneyActionResponse quickWithdrawMoneyActionResponse = (Aesop$QuickWithdrawMoneyActionResponse) baseActionResponse;
        FragWithdraw.setBalance(this.parentClick.withdraw, quickWithdrawMoneyActionResponse.bakiye);
        SessionManager.migrateLegacyLogin(FragWithdraw.getSessionContext(this.parentClick.withdraw));
        FragWithdraw.setSuccessMessage(this.parentClick.withdraw, quickWithdrawMoneyActionResponse.successMessage);
        // The dialog reads the message back through getSuccessMessage, so the message must be set
        // on the line before.
        new ButtonListDialog(FragWithdraw.getQuickSuccessDialogContext(this.parentClick.withdraw), FragWithdraw.getSuccessMessage(this.parentClick.withdraw)).show();
        FragWithdraw.requestWithdraw(this.parentClick.withdraw);
        FragWithdraw.reloadTransfers(this.parentClick.withdraw);
        // If AmountTextWatcher is attached to this field, clearing the text makes it disable the
        // confirm button.
        FragWithdraw.getAmountInput(this.parentClick.withdraw).setText("");
        AnalyticsTracker.trackEvent(FragWithdraw.getQuickAnalyticsContext(this.parentClick.withdraw), "Hesabim", "Para Cekme", "Hizli");
    }
}
