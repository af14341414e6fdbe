/*
 * Extends the number picker range past 1000 in steps of 50: internal values 1 to 1030 show as 1 to
 * 1000, then 1050 to 2500. Like its parent, it pads 128 wrap-around positions on each side, and
 * getPosition turns a shown number back into its position.
 */
package unnamed;

import android.content.Context;

public final class LargeNumberAdapter extends NumberPickerAdapter {
    @Override
    public final Object getItem(int position) {
        return getLabel(position);
    }

    public LargeNumberAdapter(Context context) {
        super(context);
    }

    // 1030 values (1..1000, then steps of 50 up to 2500) plus 128 wrap-around items on each side
    @Override
    public final int getCount() {
        return 1286 - minValue + 1;
    }

    @Override
    public final String getLabel(int position) {
        boolean isBottomExcess = position < 128;
        boolean isTopExcess = position >= getCount() - 128;

        int value;
        if (isBottomExcess) {
            // The bottom padding always shows internal values 903 to 1030, whatever minValue is.
            // Those appear as labels 903 to 1000 and then 1050 to 2500.
            value = position + 902 + 1;
        } else if (isTopExcess) {
            value = minValue + position - getCount() + 128;
        } else {
            value = position - 128 + minValue;
        }

        String str;
        // For example, position 1150 with minValue 1 gives internal value 1023 and label 1000 + 50
        // * 23 = 2150.
        if (value > 1000) {
            value -= 1000;
            value = 50 * value;
            value += 1000;
            str = String.valueOf(value);
        } else {
            str = String.valueOf(value);
        }

        return str;
    }

    @Override
    public final int getPosition(int value) {
        int position;
        if (value >= minValue && value <= maxValue) {
            int val = value;
            if (value > 1000) {
                // Integer division rounds values between steps down. 2150 maps to internal 1023
                // and position 1150, while 1025 maps to the same position as 1000.
                val = (value - 1000) / 50 + 1000;
            }
            return val + 128 - minValue;
        } else {
            position = -1;
        }
        return position;
    }

    @Override
    public final int getMaxValue() {
        return 2500;
    }
}
