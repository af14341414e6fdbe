/*
 * Completes a serial selection once the ticket dialog confirms. It records the serial code, marks
 * the button, adds the serial's money and ticket count, and notifies the listener. It relies on
 * SerialClickListener opening the dialog only for a serial that is not yet selected.
 */
package unnamed;

final class SerialSelectCallback implements SelectionCallback {
    final SerialClickListener parent;

    SerialSelectCallback(SerialClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onConfirmed() {
        parent.adapter.selectedSerialCodes.add(parent.adapter.serials.get(parent.position).serialCode);
        parent.holder.button.setSelected(true);
        parent.adapter.totalAmount += Double.parseDouble(parent.adapter.serials.get(parent.position).money);
        parent.adapter.selectedTicketCount += parent.adapter.serials.get(parent.position).serialTickets.size();
        if (parent.adapter.listener != null) {
            parent.adapter.listener.onSelectionChanged(
                    parent.adapter.selectedSerialCodes, parent.adapter.selectedTicketCount, parent.adapter.totalAmount,
                    parent.adapter.serials.get(parent.position).type);
        }
    }
}
