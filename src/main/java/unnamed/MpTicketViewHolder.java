/*
 * Holds one row's ticket button, stored in the row tag, for reuse.
 */
package unnamed;

import com.renbefen.bilyoner.views.PZTButton;

final class MpTicketViewHolder {

	PZTButton ticketButton;
	final MpTicketsAdapter adapter;

	MpTicketViewHolder(MpTicketsAdapter adapter) {
		this.adapter = adapter;
	}
}
