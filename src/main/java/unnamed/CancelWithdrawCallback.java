/*
 * Cancel-withdraw request started from the pending transfer dialog. It reaches the withdraw screen
 * through PendingTransferCancelClick and then TransferItemClick. On success it stores the reply's
 * bakiye and success message and shows that message in a dialog. It then calls requestWithdraw and
 * reloadTransfers and logs an analytics event.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$CancelWithdrawMoneyActionResponse;
import com.renbefen.bilyoner.fragments.hesabim.FragWithdraw;

final class CancelWithdrawCallback extends CancelWithdrawMoneyTask {
    final PendingTransferCancelClick parentClick;

    CancelWithdrawCallback(PendingTransferCancelClick parentClick2, Context context, String str) {
        super(context, str);
        this.parentClick = parentClick2;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        Aesop$CancelWithdrawMoneyActionResponse cancelWithdrawMoneyActionResponse = (Aesop$CancelWithdrawMoneyActionResponse) baseActionResponse;
        FragWithdraw.setBalance(this.parentClick.parent.withdraw, cancelWithdrawMoneyActionResponse.bakiye);
        SessionManager.migrateLegacyLogin(FragWithdraw.getSessionContext(this.parentClick.parent.withdraw));
        // The message must be stored before the dialog is built, because the dialog reads it back
        // through getSuccessMessage.
        FragWithdraw.setSuccessMessage(this.parentClick.parent.withdraw, cancelWithdrawMoneyActionResponse.successMessage);
        new ButtonListDialog(FragWithdraw.getCancelSuccessDialogContext(this.parentClick.parent.withdraw), FragWithdraw.getSuccessMessage(this.parentClick.parent.withdraw)).show();
        FragWithdraw.requestWithdraw(this.parentClick.parent.withdraw);
        FragWithdraw.reloadTransfers(this.parentClick.parent.withdraw);
        // Unlike the normal and quick withdraw callbacks, this one leaves the amount field
        // untouched.
        AnalyticsTracker.trackEvent(FragWithdraw.getCancelAnalyticsContext(this.parentClick.parent.withdraw), "Hesabim", "Para Cekme", "Iptal");
    }
}
