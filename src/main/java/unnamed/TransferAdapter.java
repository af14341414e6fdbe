/*
 * Shows one row per transfer with its bank name, amount, date, a direction text, and a status
 * label, icon and background. Rows are reused through a TransferHolder kept in the view tag, so
 * each bind must reset every view it changes. The status string picks the texts and images, and it
 * must be non-null because equals is called on it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renbefen.aesop.Aesop$Transfer;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;

public final class TransferAdapter extends BaseAdapter {

    private final LayoutInflater inflater;

    private Context context;

    private ArrayList<Aesop$Transfer> transfers;

    public TransferAdapter(Context context, ArrayList<Aesop$Transfer> transfers) {
        this.context = context;
        this.transfers = transfers;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return transfers.size();
    }

    @Override
    public final Object getItem(int position) {
        return transfers.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View row, ViewGroup parent) {
        TransferHolder holder = null;
        if (row == null) {
            holder = new TransferHolder();
            // With a null parent, the layout's root layout parameters are ignored at inflate time.
            row = inflater.inflate(2130903066, null);
			holder.statusLabel = (PZTTextView) row.findViewById(2131689641);
			holder.bankName = (PZTTextView) row.findViewById(2131689642);
			holder.directionText = (PZTTextView) row.findViewById(2131689643);
			holder.amountText = (PZTTextView) row.findViewById(2131689644);
			holder.dateText = (PZTTextView) row.findViewById(2131689645);
			holder.statusBackground = (RelativeLayout) row.findViewById(2131689639);
            holder.statusIcon = (ImageView) row.findViewById(2131689640);
            row.setTag(holder);
        } else {
            holder = (TransferHolder) row.getTag();
        }

        Aesop$Transfer transfer = transfers.get(position);
        holder.bankName.setText(transfer.bankName);
        // UiUtils parses the amount string and reformats it, then a TL suffix is appended.
        holder.amountText.setText(UiUtils.formatMoney(UiUtils.parseMoney(transfer.amount)) + " TL");
        holder.dateText.setText(transfer.date);

        // Direction has two outcomes: "frombank" gets one text, and every other status, including
        // the failures, gets the other.
        if (transfer.status.equals("frombank")) {
            holder.directionText.setText(context.getString(2131231328));
        } else {
            holder.directionText.setText(context.getString(2131231041));
        }

        // "frombank" and "success" share the same label, icon and background. "cancelled" and
        // "error" share icon and background but differ in label, and "pending" has its own set.
        // Any other status sets none of the three, so a recycled row keeps what it showed for its
        // previous transfer.
        if (transfer.status.equals("frombank")) {
            holder.statusLabel.setText(context.getString(2131231315));
            holder.statusIcon.setBackgroundResource(2130837785);
            holder.statusBackground.setBackgroundResource(2131558466);

        } else if (transfer.status.equals("cancelled")) {
            holder.statusLabel.setText(context.getString(2131230928));
            holder.statusIcon.setBackgroundResource(2130837787);
            holder.statusBackground.setBackgroundResource(2131558501);

        } else if (transfer.status.equals("error")) {
            holder.statusLabel.setText(context.getString(2131231025));
            holder.statusIcon.setBackgroundResource(2130837787);
            holder.statusBackground.setBackgroundResource(2131558501);

        } else if (transfer.status.equals("success")) {
            holder.statusLabel.setText(context.getString(2131231315));
            holder.statusIcon.setBackgroundResource(2130837785);
            holder.statusBackground.setBackgroundResource(2131558466);

        } else if (transfer.status.equals("pending")) {
            holder.statusLabel.setText(context.getString(2131231220));
            holder.statusIcon.setBackgroundResource(2130837786);
            holder.statusBackground.setBackgroundResource(2131558470);
        }

        return row;
    }
}
