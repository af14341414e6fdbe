/*
 * Shows one toggle button per serial, labelled from the serial's first ticket. Tapping a button
 * goes through SerialClickListener, which opens a ticket dialog. The selection state held here is
 * changed by that listener and SerialSelectCallback and reported to the TicketSelectionListener,
 * and the show and dismiss callbacks are forwarded when the dialog appears or closes.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.aesop.Aesop$MpSerial;
import com.renbefen.bilyoner.views.PZTButton;

import java.util.ArrayList;

public final class SerialAdapter extends BaseAdapter {

    private final LayoutInflater inflater;

    private String mode;
    private int groupSize;

    Context context;

    ArrayList<Aesop$MpSerial> serials;
    TicketSelectionListener listener;
    public SerialDismissCallback dismissCallback;
    public SerialShowCallback showCallback;
    ArrayList<String> selectedSerialCodes = new ArrayList<String>();
    int selectedTicketCount;
    /**
     * Holds the sum of the parsed money strings of the selected serials; selectedTicketCount
     * counts their tickets, not the serials.
     */
    double totalAmount;

    @Override
    public final Object getItem(int position) {
        return serials.get(position);
    }

    public SerialAdapter(Context context,
                         ArrayList<Aesop$MpSerial> items,
                         String mode,
                         TicketSelectionListener listener,
                         SerialShowCallback showCallback,
                         SerialDismissCallback dismissCallback) {
        this.context = context;
        this.serials = items;
        this.mode = mode;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
        this.dismissCallback = dismissCallback;
        this.showCallback = showCallback;
        totalAmount = 0;

        // mode must be non-null here. Both 5 modes set groupSize to 5, both 10 modes set it to 10,
        // and any other mode sets it to 100.
        if (this.mode.equals("duzSeri5") || this.mode.equals("karisikSeri5")) {
            this.groupSize = 5;
        } else if (this.mode.equals("duzSeri10") || this.mode.equals("karisikSeri10")) {
            this.groupSize = 10;
        } else {
            this.groupSize = 100;
        }
    }

    @Override
    public final int getCount() {
        return serials.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View row, final ViewGroup parent) {
        SerialButtonHolder holder;
        if (row == null) {
            holder = new SerialButtonHolder();
            row = inflater.inflate(2130903107, parent, false);
            holder.button = (PZTButton) row.findViewById(2131689829);
            row.setTag(holder);
        } else {
            holder = (SerialButtonHolder) row.getTag();
        }
        // Needs at least one ticket per serial. The duz modes mask trailing digits: "12345" shows
        // as "1234X" in duzSeri5 or duzSeri10 and as "123XX" in duzSeri100, while other modes show
        // the number unchanged.
        String seriText = serials.get(position).serialTickets.get(0).ticketNumber;
        if (mode.equals("duzSeri5") || mode.equals("duzSeri10")) {
            seriText = seriText.substring(0, seriText.length() - 1);
            seriText += "X";
        } else if (mode.equals("duzSeri100")) {
            seriText = seriText.substring(0, seriText.length() - 2);
            seriText += "XX";
        }
        holder.button.setText(seriText);
        // Reapplied on every bind because recycled buttons keep their earlier state.
        if (selectedSerialCodes.contains(serials.get(position).serialCode)) holder.button.setSelected(true);
        else holder.button.setSelected(false);
        holder.button.setOnClickListener(new SerialClickListener(this, position, holder));
        return row;
    }

}
