/*
 * Supplies a list with exactly one row, inflated from a fixed layout, and returns the text field
 * as the item for any position. A new row gets a HeaderHolder holding its text view in the tag; a
 * recycled row is returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.bilyoner.views.PZTTextView;

public final class HeaderAdapter extends BaseAdapter {

    private final LayoutInflater inflater;

    private Context context;

    private String text;

    public HeaderAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return 1;
    }

    @Override
    public final Object getItem(int position) {
        return text;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View row, ViewGroup parent) {
        HeaderHolder holder = null;
        if (row == null) {
            holder = new HeaderHolder();
            // With a null parent, the layout's root layout parameters are not applied at inflate
            // time.
            row = inflater.inflate(2130903155, null);
            holder.textView = (PZTTextView) row.findViewById(2131689641);
            row.setTag(holder);
        } else {
            row.getTag();
        }

        return row;
    }
}
