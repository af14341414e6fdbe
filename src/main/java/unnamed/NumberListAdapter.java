/*
 * Backs a list of exactly 1000 rows labelled 1 to 1000: getLabel turns a zero-based position into
 * its one-based text, getItem returns that same string, and getView writes it into a recycled or
 * newly inflated text view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.bilyoner.views.PZTTextView;
import com.renbefen.bilyoner.R;

public class NumberListAdapter extends BaseAdapter {
    LayoutInflater inflater;

    public NumberListAdapter(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return 1000;
    }

    public String getLabel(int position) {
        // Position 0 gives "1" and position 999 gives "1000".
        return String.valueOf(position + 1);
    }

    @Override
    public Object getItem(int position) {
        return getLabel(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is offered; the root of textview_item must be a
        // PZTTextView for the cast below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.textview_item, parent, false);
        }
        ((PZTTextView) convertView).setText(getLabel(position));
        return convertView;
    }
}
