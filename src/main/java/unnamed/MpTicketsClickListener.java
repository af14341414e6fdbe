/*
 * Forwards a debounced click and its view to DialogMPTickets.buttonClicked; quick repeat taps in
 * one frame are dropped by DebouncingOnClickListener.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.dialog.DialogMPTickets;
import com.renbefen.bilyoner.dialog.DialogMPTickets_ViewBinding;

public final class MpTicketsClickListener extends DebouncingOnClickListener {

	final DialogMPTickets_ViewBinding binding;
	final DialogMPTickets tickets;

	public MpTicketsClickListener(DialogMPTickets_ViewBinding dialogMPTickets_ViewBinding, DialogMPTickets dialogMPTickets) {
		this.binding = dialogMPTickets_ViewBinding;
		this.tickets = dialogMPTickets;
	}

	@Override
	public final void doClick(View view) {
		this.tickets.buttonClicked(view);
	}
}
