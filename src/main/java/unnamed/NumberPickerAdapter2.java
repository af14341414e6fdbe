/*
 * Shows the numbers 1 to count as checkboxes that act as a single-choice group. selectedPosition
 * holds the chosen number rather than its index, and it starts at 0, so no box is checked at
 * first. NumberCheckedListener writes it and calls notifyDataSetChanged so every row is rebound
 * against it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public final class NumberPickerAdapter2 extends BaseAdapter {
    private int count;
    private LayoutInflater inflater;
    public int selectedPosition;

    public NumberPickerAdapter2(Context context, int count) {
        this.inflater = LayoutInflater.from(context);
        this.count = count;
    }

    @Override
    public final Object getItem(int position) {
        return Integer.valueOf(position + 1);
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    // Numbers are 1-based
    public static Integer numberAt(int position) {
        return Integer.valueOf(position + 1);
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        CheckBoxViewHolder holder;
        if (convertView == null) {
            view = this.inflater.inflate(2130903109, parent, false);

            holder = new CheckBoxViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (CheckBoxViewHolder) view.getTag();
        }

        // The listener is cleared before setChecked so that restoring a recycled box's state
        // doesn't fire the listener left from the row it showed before.
        holder.checkBox.setOnCheckedChangeListener(null);
        // Position 2 shows the number 3 and is checked only while selectedPosition is 3.
        holder.checkBox.setChecked(Integer.valueOf(position + 1).intValue() == selectedPosition);
        holder.checkBox.setText(Integer.valueOf(position + 1).toString());
        holder.checkBox.setOnCheckedChangeListener(new NumberCheckedListener(this, position));

        return view;
    }
}
