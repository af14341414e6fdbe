/*
 * Shows one toggle button per ticket, labelled with its ticket number. Selection lives in the
 * adapter: TicketClickListener changes selectedCouponIds, selectedCount and totalAmount and
 * reports them to the TicketSelectionListener. Rows are reused through a TicketButtonHolder kept
 * in the view tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.aesop.Aesop$MpTicket;
import com.renbefen.bilyoner.views.PZTButton;

import java.util.ArrayList;

public final class MpTicketAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    ArrayList<Aesop$MpTicket> tickets;
    TicketSelectionListener listener;
    Context context;

    /**
     * A ticket counts as selected when its couponId is in this list; both getView and
     * TicketClickListener check membership here.
     */
    ArrayList<String> selectedCouponIds = new ArrayList<String>();
    int selectedCount;
    double totalAmount;

    @Override
    public final Object getItem(int position) {
        return tickets.get(position);
    }

    public MpTicketAdapter(Context context, ArrayList<Aesop$MpTicket> items, TicketSelectionListener listener) {
        this.context = context;
        this.tickets = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
        this.selectedCount = 0;
        this.totalAmount = 0;
    }

    @Override
    public final int getCount() {
        return tickets.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View row, final ViewGroup parent) {
        TicketButtonHolder holder;
        if (row == null) {
            holder = new TicketButtonHolder();
            row = inflater.inflate(2130903107, parent, false);
            holder.button = (PZTButton) row.findViewById(2131689829);
            row.setTag(holder);
        } else {
            holder = (TicketButtonHolder) row.getTag();
        }
        // Selected state is reapplied on every bind because a recycled button may still show
        // another ticket's state.
        if (selectedCouponIds.contains(tickets.get(position).couponId)) holder.button.setSelected(true);
        else holder.button.setSelected(false);
        holder.button.setText(tickets.get(position).ticketNumber);
        // Each bind gives the button a listener bound to this row's position and holder.
        holder.button.setOnClickListener(new TicketClickListener(this, position, holder));
        return row;
    }
}
