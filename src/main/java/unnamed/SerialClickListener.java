/*
 * Toggles a serial when its button is tapped. Deselecting happens at once: it subtracts the
 * serial's money and ticket count and notifies the listener. Selecting only opens a ticket dialog,
 * and the state changes when SerialSelectCallback is confirmed, with the dialog's show and dismiss
 * forwarded through SerialShowListener and SerialDismissListener.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.dialog.DialogMPTickets;

final class SerialClickListener implements android.view.View.OnClickListener {

    final SerialAdapter adapter;
    final int position;
    final SerialButtonHolder holder;

    SerialClickListener(SerialAdapter adapter, int position, SerialButtonHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.selectedSerialCodes.contains(adapter.serials.get(position).serialCode)) {
            adapter.selectedSerialCodes.remove(adapter.serials.get(position).serialCode);
            holder.button.setSelected(false);
            // A money string that is not a number throws NumberFormatException here, after the
            // code is removed and the button cleared but before the totals change.
            adapter.totalAmount -= Double.parseDouble(adapter.serials.get(position).money);
            adapter.selectedTicketCount -= adapter.serials.get(position).serialTickets.size();
            if (adapter.listener != null) {
                adapter.listener.onSelectionChanged(
                        adapter.selectedSerialCodes, adapter.selectedTicketCount, adapter.totalAmount,
                        adapter.serials.get(position).type);
            }
        } else {
            DialogMPTickets dialog = new DialogMPTickets(adapter.context, adapter.serials.get(position).serialTickets,
                    new SerialSelectCallback(this));
            dialog.setOnDismissListener(new SerialDismissListener(this));
            dialog.setOnShowListener(new SerialShowListener(this));
            dialog.show();
        }
    }
}
