/*
 * Dialog button handler for cancelling a pending transfer. It keeps the clicked list position and,
 * on the positive button, starts a cancel-withdraw request for that transfer's withdrawId.
 */
package unnamed;

import android.content.DialogInterface;

import com.renbefen.bilyoner.fragments.hesabim.FragWithdraw;

final class PendingTransferCancelClick implements DialogInterface.OnClickListener {
    final TransferItemClick parent;
    final int position;

    PendingTransferCancelClick(TransferItemClick parentClick, int i) {
        this.parent = parentClick;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            // -1 is DialogInterface.BUTTON_POSITIVE; any other button does nothing.
            case -1:
                // Position 3, for example, cancels the transfer at index 2.
                new CancelWithdrawCallback(this, FragWithdraw.getCancelTaskContext(this.parent.withdraw), FragWithdraw.getTransfers(this.parent.withdraw).get(this.position - 1).withdrawId).execute();
                return;
            default:
                return;
        }
    }
}
