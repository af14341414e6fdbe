/*
 * Toggles one ticket's selection in its MpTicketAdapter, updating the selected ids, count and
 * money total together. It then reports the adapter's current list, count and total, plus the
 * tapped ticket's type, to the listener.
 */
package unnamed;

import android.view.View;

final class TicketClickListener implements android.view.View.OnClickListener {

    final MpTicketAdapter adapter;
    final int position;
    final TicketButtonHolder holder;

    TicketClickListener(MpTicketAdapter adapter, int position, TicketButtonHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.selectedCouponIds.contains(adapter.tickets.get(position).couponId)) {
            adapter.selectedCouponIds.remove(adapter.tickets.get(position).couponId);
            holder.button.setSelected(false);
            // Totals are doubles built from parsed money strings. Selecting "5.00" and "7.50"
            // gives 12.5 over 2 tickets, and deselecting the first leaves 7.5 over 1.
            adapter.totalAmount -= Double.parseDouble(adapter.tickets.get(position).money);
            adapter.selectedCount--;
        } else {
            adapter.selectedCouponIds.add(adapter.tickets.get(position).couponId);
            holder.button.setSelected(true);
            adapter.totalAmount += Double.parseDouble(adapter.tickets.get(position).money);
            adapter.selectedCount++;
        }
        if (adapter.listener != null) {
            adapter.listener.onSelectionChanged(
                    adapter.selectedCouponIds, adapter.selectedCount, adapter.totalAmount,
                    adapter.tickets.get(position).type);
        }
    }
}
