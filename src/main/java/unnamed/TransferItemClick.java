/*
 * Item click handler for the transfer list. Tapping a pending transfer opens a dialog whose
 * PendingTransferCancelClick keeps the raw position, so the cancel request finds the same
 * transfer.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renbefen.bilyoner.fragments.hesabim.FragWithdraw;

public final class TransferItemClick implements AdapterView.OnItemClickListener {
    final FragWithdraw withdraw;

    public TransferItemClick(FragWithdraw fragWithdraw) {
        this.withdraw = fragWithdraw;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The list has a header row, so item positions are shifted by one
        if (FragWithdraw.getTransfers(this.withdraw).get(i - 1).status.equals("pending")) {
            new ButtonListDialog(FragWithdraw.getCancelDialogContext(this.withdraw), FragWithdraw.getCancelMessageSource(this.withdraw).getString(2131230909), true, new PendingTransferCancelClick(this, i)).show();
        }
    }
}
