/*
 * Transfer list request for the withdraw screen. The reply is cut to at most five transfers and
 * stored on the fragment, which TransferItemClick and PendingTransferCancelClick index into. The
 * list view then gets a HeaderAdapter if the list is empty, or otherwise a TransferAdapter.
 * Finally the container is shown, the progress bar is hidden and transfer clicks are enabled.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$ListTransfersActionResponse;
import com.renbefen.bilyoner.fragments.hesabim.FragWithdraw;

import java.util.ArrayList;

public final class WithdrawTransfersCallback extends ListTransfersTask {
    final FragWithdraw withdraw;

    public WithdrawTransfersCallback(FragWithdraw fragWithdraw, Context context) {
        super(context);
        this.withdraw = fragWithdraw;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        Aesop$ListTransfersActionResponse listTransfersActionResponse = (Aesop$ListTransfersActionResponse) baseActionResponse;
        // The fresh empty list gives the copy loop a list to add to.
        FragWithdraw.setTransfers(this.withdraw, new ArrayList());
        // Only replies with more than five transfers are copied. For example, 8 transfers keep
        // indexes 0 to 4, while 3 transfers are stored as the reply's own list.
        if (listTransfersActionResponse.transfers.size() > 5) {
            for (int i = 0; i < 5; i++) {
                FragWithdraw.getTransfers(this.withdraw).add(listTransfersActionResponse.transfers.get(i));
            }
        } else {
            FragWithdraw.setTransfers(this.withdraw, listTransfersActionResponse.transfers);
        }
        // An empty list gets the HeaderAdapter, which is built from a context alone.
        if (FragWithdraw.getTransfers(this.withdraw) == null || FragWithdraw.getTransfers(this.withdraw).isEmpty()) {
            FragWithdraw.setHeaderAdapter(this.withdraw, new HeaderAdapter(FragWithdraw.getEmptyListContext(this.withdraw)));
            this.withdraw.container_listView.setVisibility(View.VISIBLE);
            this.withdraw.listView.setAdapter(FragWithdraw.getHeaderAdapter(this.withdraw));
        } else {
            FragWithdraw.setTransferAdapter(this.withdraw, new TransferAdapter(FragWithdraw.getTransferListContext(this.withdraw), FragWithdraw.getTransfers(this.withdraw)));
            this.withdraw.container_listView.setVisibility(View.VISIBLE);
            this.withdraw.listView.setAdapter(FragWithdraw.getTransferAdapter(this.withdraw));
        }
        this.withdraw.progressBar.setVisibility(View.GONE);
        // The spinner is hidden before enableTransferClicks runs.
        FragWithdraw.enableTransferClicks(this.withdraw);
    }
}
