/*
 * Spinner adapter over the notification_schedule_times string array. The closed spinner shows a
 * plain label, while each drop-down row also gets an icon from a fixed two-entry table and is
 * disabled when it matches selectedPosition. Rows are recycled from convertView when one is
 * offered.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renbefen.bilyoner.views.PZTTextView;
import com.renbefen.bilyoner.R;

public final class ResourceSpinnerAdapter extends BaseAdapter {
    Context context;
    String[] labels;
    private final LayoutInflater inflater;
    /**
     * Indexed by position in getDropDownView, so the label array needs no more than two entries;
     * entry 0 pairs with label 0 and entry 1 with label 1.
     */
    int[] icons;
    /**
     * Set by the caller; it starts at 0, so the first drop-down row is disabled until the value
     * changes.
     */
    public int selectedPosition;

    public ResourceSpinnerAdapter(Context context) {
        this.context = context;
        this.labels = context.getResources().getStringArray(R.array.notification_schedule_times);
        icons = new int[]{R.drawable.ic_notification_value_generic, R.drawable.ic_notification_value_specific};
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView itemTv;
        if (convertView == null) {
            itemTv = (TextView) inflater.inflate(R.layout.spinner_item_view, parent, false);
        } else {
            itemTv = (TextView) convertView;
        }
        itemTv.setText(labels[position]);
        return itemTv;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        PZTTextView itemTv;
        if (convertView == null) {
            itemTv = (PZTTextView) inflater.inflate(R.layout.spinner_dropdown_view, parent, false);
        } else {
            itemTv = (PZTTextView) convertView;
        }
        // Only the row at selectedPosition is disabled, and every other row is enabled again,
        // which matters when a recycled view was disabled before.
        itemTv.setEnabled(position != selectedPosition);
        itemTv.setText(labels[position]);
        itemTv.setCompoundDrawablesWithIntrinsicBounds(icons[position], 0, 0, 0);
        return itemTv;
    }
}
