/*
 * Spinner adapter over a string-array resource, with one icon per entry in the dropdown. The
 * closed view shows the entry text, except at position 1, which shows a fixed short label. The
 * dropdown shows the full text and icon, and draws the entry at selectedIndex in its disabled
 * state.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renbefen.bilyoner.views.PZTTextView;

public class SpinnerStringAdapter extends BaseAdapter {
    Context context;
    private final LayoutInflater inflater;
    String[] items;
    /**
     * Set by the caller; it starts at 0, so the first entry is drawn disabled until it is changed.
     */
    public int selectedIndex;
    /**
     * Indexed by position in getDropDownView, so the string array may hold at most these five
     * entries; a sixth dropdown row would throw ArrayIndexOutOfBoundsException.
     */
    int[] drawableIds;

    public SpinnerStringAdapter(Context context) {
        this.context = context;
        this.items = context.getResources().getStringArray(2131623948);
        this.drawableIds = new int[]{2130837989, 2130838001, 2130837995, 2130837999, 2130838004};
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override
    public int getCount() {
        return this.items.length;
    }

    @Override
    public Object getItem(int position) {
        return this.items[position];
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            // Each layout's root must itself be the text view, because recycled views are cast
            // back the same way.
            textView = (TextView) this.inflater.inflate(2130903111, parent, false);
        } else {
            textView = (TextView) convertView;
        }

        textView.setText(position != 1 ? this.items[position] : "HMTM");

        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        PZTTextView textView;
        if (convertView == null) {
            textView = (PZTTextView) this.inflater.inflate(2130903110, parent, false);
        } else {
            textView = (PZTTextView) convertView;
        }

        textView.setEnabled(position != this.selectedIndex);
        textView.setText(this.items[position]);
        textView.setCompoundDrawablesWithIntrinsicBounds(this.drawableIds[position], 0, 0, 0);

        return textView;
    }
}
