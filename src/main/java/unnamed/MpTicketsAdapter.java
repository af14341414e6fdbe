/*
 * Feeds a list of MpTicket objects to a list view, one inflated row per ticket with its ticket
 * number shown on a button. Rows are recycled by keeping an MpTicketViewHolder in each row's tag,
 * so findViewById runs only when a row is first inflated.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.aesop.Aesop$MpTicket;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.dialog.DialogMPTickets;
import com.renbefen.bilyoner.views.PZTButton;

import java.util.ArrayList;

public final class MpTicketsAdapter extends BaseAdapter {

	final DialogMPTickets tickets;
	private final LayoutInflater inflater;
	private ArrayList<Aesop$MpTicket> ticketList;
	Context context;

	@Override
	public final Object getItem(int i) {
		return this.ticketList.get(i);
	}

	/**
	 * The list is kept by reference, so later changes to it show once notifyDataSetChanged is
	 * called; a null list makes getCount throw.
	 */
	public MpTicketsAdapter(DialogMPTickets dialogMPTickets, Context context, ArrayList arrayList) {
		this.tickets = dialogMPTickets;
		this.context = context;
		this.inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
		this.ticketList = arrayList;
	}

	@Override
	public final int getCount() {
		return this.ticketList.size();
	}

	@Override
	public final long getItemId(int i) {
		// The position serves as the id, so a ticket's id changes when items before it are added
		// or removed.
		return (long)i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewGroup) {
		MpTicketViewHolder holder;
		if (view == null) {
			holder = new MpTicketViewHolder(this);
			view = this.inflater.inflate(2130903306, viewGroup, false);
			holder.ticketButton = (PZTButton) view.findViewById(R.id.btnTitle);
			view.setTag(holder);
		} else {
			// A recycled row already carries its holder, so only the button text is reset below.
			holder = (MpTicketViewHolder) view.getTag();
		}
		String ticketNumber = this.ticketList.get(i).ticketNumber;
		PZTButton ticketButton = holder.ticketButton;
		ticketButton.setText(ticketNumber);
		return view;
	}
}
