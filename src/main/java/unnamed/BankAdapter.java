/*
 * Feeds a list with one button per bank entry, labelled with the entry's name. Rows are reused
 * through a BankButtonHolder kept in the view tag. Every bind attaches a new BankClickListener
 * carrying the row's position, and that listener reads the adapter's banks list and context when
 * the button is clicked.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.aesop.Aesop$BankInformation;
import com.renbefen.bilyoner.views.PZTButton;

import java.util.ArrayList;

public final class BankAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * BankClickListener reads this list at click time, so it must still hold the same entries at
     * the same positions as when the rows were bound.
     */
    ArrayList<Aesop$BankInformation> banks;
    Context context;

    public BankAdapter(Context context, ArrayList<Aesop$BankInformation> items) {
        this.context = context;
        this.banks = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {

        return banks.size();

    }

    @Override
    public final Object getItem(int position) {
        return banks.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View row, final ViewGroup parent) {
        BankButtonHolder holder;
        if (row == null) {
            holder = new BankButtonHolder();
            row = inflater.inflate(2130903105, null);
            holder.button = (PZTButton) row.findViewById(2131689816);
            row.setTag(holder);
        } else {
            holder = (BankButtonHolder) row.getTag();
        }

        holder.button.setText(banks.get(position).name);

        // A new listener is attached on every bind because a recycled button would otherwise keep
        // the position of the row it showed before.
        holder.button.setOnClickListener(new BankClickListener(this, position));

        return row;
    }

}
