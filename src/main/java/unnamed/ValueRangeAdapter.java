/*
 * Spinner adapter offering the numbers 1 up to maxValue, with fine steps up to a threshold taken
 * from AppBilyoner.instance.maxRetries and coarse steps above it. getCount sizes the range,
 * valueAt maps a position to its number, and indexOf maps a number back. Both views render that
 * number as text through bindItemView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.bilyoner.core.AppBilyoner;
import com.renbefen.bilyoner.views.PZTTextView;
import com.renbefen.bilyoner.R;

public final class ValueRangeAdapter extends BaseAdapter {

    private int threshold;

    private int maxValue;

    private final LayoutInflater inflater;

    /**
     * Updated each time getView renders the closed spinner, so it holds the value of the position
     * last drawn there.
     */
    public int selectedValue;

    public ValueRangeAdapter(Context context, int maxValue) {
        this.maxValue = maxValue;
        threshold = AppBilyoner.instance.maxRetries;

        this.inflater = LayoutInflater.from(context);
    }

    // Values up to the threshold step by one, above it by 100; the last item is always maxValue.
    @Override
    public int getCount() {
        if (maxValue > threshold) {
            // With threshold 10 and maxValue 350, this is 10 + 340/100 = 13, plus one for the
            // remainder of 40, giving 14 rows.
            int ret = threshold + (maxValue - threshold) / 100;
            if ((maxValue - threshold) % 100 != 0) ret++;
            return ret;
        }
        return maxValue;
    }

    private Integer valueAt(int position) {
        Integer value = position + 1;
        // With threshold 10 and maxValue 350, positions 0 to 9 give 1 to 10, positions 10 to 12
        // give 110, 210 and 310, and position 13 gives 350.
        if (value == getCount()) {
            value = maxValue;
        } else if (value > threshold) {
            value = threshold + ((value - threshold) * 100);
        }
        return value;
    }

    @Override
    public Object getItem(int position) {
        return valueAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindItemView(valueAt(position), convertView, parent, R.layout.multiline_dropdown_textview_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        selectedValue = valueAt(position);
        return bindItemView(selectedValue, convertView, parent, R.layout.multiline_textview_item);
    }

    /**
     * Returns the adapter position of the given value.
     */
    public int indexOf(int value) {
        // Any value at or above maxValue maps to the last row.
        if (value >= maxValue) {
            return getCount() - 1;
        }
        if (value <= threshold) {
            return value - 1;
        } else {
            // Values between steps round down to the lower step; with threshold 10, the value 150
            // gives 9 + 1 = 10, which is the row for 110.
            return indexOf(threshold) + ((value - threshold) / 100);
        }
    }

    private PZTTextView bindItemView(int value, View convertView, ViewGroup parent, final int resource) {
        PZTTextView textView;
        if (convertView == null) {
            textView = (PZTTextView) inflater.inflate(resource, parent, false);
        } else {
            textView = (PZTTextView) convertView;
        }
        textView.setText(String.valueOf(value));

        return textView;
    }
}
