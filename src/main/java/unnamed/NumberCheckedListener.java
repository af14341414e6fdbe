/*
 * When a box becomes checked, stores its 1-based number in NumberPickerAdapter2.selectedPosition,
 * then rebinds all rows so only that box stays checked. Unchecking the current box keeps the
 * selection, so the rebind checks it again.
 */
package unnamed;

import android.widget.CompoundButton;

final class NumberCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final NumberPickerAdapter2 owner;
    final int position;

    NumberCheckedListener(NumberPickerAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (this.owner.selectedPosition != NumberPickerAdapter2.numberAt(this.position).intValue() && isChecked) {
            owner.selectedPosition = NumberPickerAdapter2.numberAt(this.position);
        }

        this.owner.notifyDataSetChanged();
    }
}
