/*
 * Maps list positions to numbers from minValue to maxValue. It adds 128 extra positions at each
 * end that repeat the other end of the range, so scrolling appears to wrap. getLabel and
 * getPosition convert between positions and numbers, and setMinValue resizes the range and
 * refreshes the list.
 */
package unnamed;

import android.content.Context;

public class NumberPickerAdapter extends NumberListAdapter {

    /**
     * Set from getMaxValue during construction. An override runs before the subclass's own fields
     * are initialised, so its result must not depend on them.
     */
    protected final int maxValue = getMaxValue();
    protected int minValue = 1;

    public NumberPickerAdapter(Context context) {
        super(context);
    }

    @Override
    public Object getItem(int position) {
        return getLabel(position);
    }

    // 128 wrap-around items are added on each side of the value range
    @Override
    public int getCount() {
        return maxValue + 256 - minValue + 1;
    }

    @Override
    public String getLabel(int position) {
        boolean isBottomExcess = position < 128;
        boolean isTopExcess = position >= getCount() - 128;

        int value;
        if (isBottomExcess) {
            // With maxValue 1000, positions 0 to 127 show 873 to 1000, and position 128 shows
            // minValue.
            value = maxValue - 128 + position + 1;
        } else if (isTopExcess) {
            // With minValue 1, getCount is 1256 and positions 1128 to 1255 show 1 to 128.
            value = minValue + position - getCount() + 128;
        } else {
            value = position - 128 + minValue;
        }
        return String.valueOf(value);
    }

    public int getPosition(int value) {
        if (value < minValue || value > maxValue) {
            return -1;
        } else {
            return value + 128 - minValue;
        }
    }

    public final int getMinValue() {
        return minValue;
    }

    public final void setMinValue(int minValue) {
        this.minValue = minValue;
        notifyDataSetChanged();
    }

    public int getMaxValue() {
        return 1000;
    }
}
